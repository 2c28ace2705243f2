/*
 * Runs a RecyclerView's item animations in timed phases over one shared set of lists. The animate*
 * calls record each removal, move, change or addition on a pending list and put its view into a
 * start state. runPendingAnimations then moves everything to running lists and starts every
 * animation at once, using start delays to order the phases. Each end listener takes its holder
 * off its running list and reports it finished, and the last one to finish reports the whole batch
 * done. endAnimation and endAnimations cut pending and running work short.
 */
package com.lanrevex.lanrevex.ui.base.animator

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Item animator that runs the removals first, then the moves and changes, then the additions.
 * Subclasses supply the animation of each kind; moves are plain translations done here.
 *
 * Every animation is started at once with a start delay for its phase, so ending an item only has
 * to cancel its view's animation.
 */
abstract class BaseItemAnimator<T> : SimpleItemAnimator() {

    /**
     * Read by subclasses to decide how removed rows leave the list.
     */
    var shouldAnimateOnDelete: Boolean = true

    /**
     * One pending change of a row; the old holder animates out towards (toX, toY) while the new one
     * animates into place.
     */
    class ChangeInfo(
        var oldHolder: RecyclerView.ViewHolder?,
        var newHolder: RecyclerView.ViewHolder?,
        val fromX: Int,
        val fromY: Int,
        val toX: Int,
        val toY: Int
    )

    /**
     * The start position includes any translation the view had when the move was recorded, so
     * fromX and fromY are where it was drawn, not where it was laid out.
     */
    private class MoveInfo(val holder: RecyclerView.ViewHolder, val fromX: Int, val fromY: Int, val toX: Int, val toY: Int)

    /**
     * Filled by the animate* calls and emptied by runPendingAnimations; a holder here may have its
     * start state set, but nothing has started for it yet.
     */
    private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    private val pendingMoves = ArrayList<MoveInfo>()
    private val pendingChanges = ArrayList<ChangeInfo>()

    /**
     * Holders whose animation has been started, possibly still waiting out its start delay; each
     * end listener removes its own holder.
     */
    private val runningRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val runningAdditions = ArrayList<RecyclerView.ViewHolder>()
    private val runningMoves = ArrayList<RecyclerView.ViewHolder>()
    private val runningChanges = ArrayList<RecyclerView.ViewHolder>()

    /**
     * Returns the removal animation unstarted; the base class adds only its listener and starts it
     * with no delay, so its properties and duration come from the subclass.
     */
    protected abstract fun removeAnimation(holder: RecyclerView.ViewHolder): ViewPropertyAnimatorCompat

    /**
     * Restores the view after its removal ended or was cancelled, since the holder is recycled.
     */
    protected abstract fun removeAnimationCleanup(holder: RecyclerView.ViewHolder)

    /**
     * Puts an added view into its start state before the additions run.
     */
    protected abstract fun addAnimationPrepare(holder: RecyclerView.ViewHolder)

    /**
     * Returns the addition animation unstarted; the base class adds the phase's start delay and
     * its listener.
     */
    protected abstract fun addAnimation(holder: RecyclerView.ViewHolder): ViewPropertyAnimatorCompat

    /**
     * Called after an addition ends, and also when a pending addition is ended early, so it must
     * undo whatever addAnimationPrepare set.
     */
    protected abstract fun addAnimationCleanup(holder: RecyclerView.ViewHolder)

    /**
     * Puts both views of a change into their start state when the change is recorded.
     */
    protected abstract fun changeAnimation(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    )

    /**
     * The base class adds a translation by (toX - fromX, toY - fromY), the phase delay and a
     * listener; for example, fromX 0 and toX 40 slide the old view 40 pixels right.
     */
    protected abstract fun changeOldAnimation(holder: RecyclerView.ViewHolder, changeInfo: ChangeInfo): ViewPropertyAnimatorCompat

    /**
     * The base class adds a translation back to zero, so the new view ends at its laid-out place
     * from whatever offset changeAnimation gave it.
     */
    protected abstract fun changeNewAnimation(holder: RecyclerView.ViewHolder): ViewPropertyAnimatorCompat

    /**
     * Runs for each holder of a change once it ends or is ended early, after its translation has
     * been reset to zero.
     */
    protected abstract fun changeAnimationCleanup(holder: RecyclerView.ViewHolder)

    /**
     * Ends whatever is pending or running on the holder, so its view can be set up afresh.
     */
    protected fun resetAnimation(holder: RecyclerView.ViewHolder) {
        // Because this goes through endAnimation, a holder that already had a pending entry is
        // finished and cleaned up before the caller records a new one.
        endAnimation(holder)
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(holder)
        // The holder is only queued here; returning true asks RecyclerView to call
        // runPendingAnimations.
        pendingRemovals.add(holder)
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // Resetting comes first because ending an earlier pending addition runs
        // addAnimationCleanup, which would otherwise undo the start state set on the next line.
        resetAnimation(holder)
        addAnimationPrepare(holder)
        pendingAdditions.add(holder)
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view = holder.itemView
        // A view caught mid-move continues from where it is drawn.
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        // The translation is read before the reset, since ending a pending move sets it back to
        // zero.
        resetAnimation(holder)
        // Example: laid out at y 100 before and 300 now, and drawn with translationY -50, the view
        // has startY 50 and deltaY 250; translationY -250 keeps it drawn at 50 until startMove
        // animates the translation to zero.
        val deltaX = toX - startX
        val deltaY = toY - startY
        // There is nothing to animate, so the move finishes at once, and false tells RecyclerView
        // that no pending run is needed for it.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        // The view is laid out at its new place already; the translation draws it at the old one.
        view.translationX = -deltaX.toFloat()
        view.translationY = -deltaY.toFloat()
        pendingMoves.add(MoveInfo(holder, startX, startY, toX, toY))
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        // When RecyclerView passes one holder for both sides, the change is animated as a plain
        // move of that view.
        if (oldHolder === newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY)
        }
        // The start state is set when the change is recorded, well before runPendingAnimations
        // starts it.
        changeAnimation(oldHolder, newHolder, fromX, fromY, toX, toY)
        pendingChanges.add(ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY))
        return true
    }

    override fun runPendingAnimations() {
        // With nothing pending, nothing starts and no finish is dispatched.
        if (pendingRemovals.isEmpty() && pendingAdditions.isEmpty() && pendingMoves.isEmpty() && pendingChanges.isEmpty()) {
            return
        }
        // Copies are taken and the pending lists emptied before anything starts, so each holder is
        // tracked only on a running list from here on, and animate* calls made during the run go
        // to fresh pending entries.
        val removals = ArrayList(pendingRemovals)
        val moves = ArrayList(pendingMoves)
        val changes = ArrayList(pendingChanges)
        val additions = ArrayList(pendingAdditions)
        pendingRemovals.clear()
        pendingMoves.clear()
        pendingChanges.clear()
        pendingAdditions.clear()

        removals.forEach { startRemove(it) }
        // Moves and changes wait for the removals; additions wait for all of them.
        val removeDelay = if (removals.isEmpty()) 0 else removeDuration
        moves.forEach { startMove(it, removeDelay) }
        changes.forEach { startChange(it, removeDelay) }
        val moveDelay = if (moves.isEmpty()) 0 else moveDuration
        val changeDelay = if (changes.isEmpty()) 0 else changeDuration
        // Example: with removeDuration 120, moveDuration 250 and changeDuration 250, removals plus
        // moves but no changes give 120 + max(250, 0) = 370 ms; with only additions, the delay is
        // 0 and they start at once.
        val addDelay = if (removals.isEmpty() && moves.isEmpty() && changes.isEmpty()) 0 else removeDelay + Math.max(moveDelay, changeDelay)
        additions.forEach { startAdd(it, addDelay) }
    }

    private fun startRemove(holder: RecyclerView.ViewHolder) {
        val animation = removeAnimation(holder)
        runningRemovals.add(holder)
        animation.setListener(object : ViewPropertyAnimatorListenerAdapter() {
            override fun onAnimationStart(view: View) {
                dispatchRemoveStarting(holder)
            }

            override fun onAnimationEnd(view: View) {
                // Clearing the listener keeps it from firing for a later animation started on the
                // same animator object.
                animation.setListener(null)
                // Cleanup runs before dispatchRemoveFinished, since after that dispatch
                // RecyclerView may recycle the holder.
                removeAnimationCleanup(holder)
                runningRemovals.remove(holder)
                dispatchRemoveFinished(holder)
                dispatchFinishedWhenDone()
            }
        }).start()
    }

    private fun startMove(info: MoveInfo, delay: Long) {
        val holder = info.holder
        val view = holder.itemView
        val animation = ViewCompat.animate(view)
        runningMoves.add(holder)
        // Animates the offset set in animateMove back to zero, so the view glides from its old
        // place into its laid-out one.
        animation.translationX(0f)
            .translationY(0f)
            .setDuration(moveDuration)
            .setStartDelay(delay)
            .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                override fun onAnimationStart(view: View) {
                    dispatchMoveStarting(holder)
                }

                override fun onAnimationCancel(view: View) {
                    // A cancelled move jumps to its laid-out place; the end listener then reports
                    // it finished.
                    view.translationX = 0f
                    view.translationY = 0f
                }

                override fun onAnimationEnd(view: View) {
                    animation.setListener(null)
                    runningMoves.remove(holder)
                    dispatchMoveFinished(holder)
                    dispatchFinishedWhenDone()
                }
            }).start()
    }

    private fun startChange(info: ChangeInfo, delay: Long) {
        // Either side of a change may be null; each side is animated and tracked on its own, so
        // one side can finish before the other.
        info.oldHolder?.let { oldHolder ->
            val animation = changeOldAnimation(oldHolder, info)
            runningChanges.add(oldHolder)
            animation.translationX((info.toX - info.fromX).toFloat())
                .translationY((info.toY - info.fromY).toFloat())
                .setStartDelay(delay)
                .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                    override fun onAnimationStart(view: View) {
                        dispatchChangeStarting(oldHolder, true)
                    }

                    override fun onAnimationEnd(view: View) {
                        animation.setListener(null)
                        // The old view's translation is reset so the holder sits at its laid-out
                        // place when it is reused.
                        view.translationX = 0f
                        view.translationY = 0f
                        changeAnimationCleanup(oldHolder)
                        runningChanges.remove(oldHolder)
                        dispatchChangeFinished(oldHolder, true)
                        dispatchFinishedWhenDone()
                    }
                }).start()
        }
        info.newHolder?.let { newHolder ->
            val animation = changeNewAnimation(newHolder)
            runningChanges.add(newHolder)
            animation.translationX(0f)
                .translationY(0f)
                .setStartDelay(delay)
                .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                    override fun onAnimationStart(view: View) {
                        dispatchChangeStarting(newHolder, false)
                    }

                    override fun onAnimationEnd(view: View) {
                        animation.setListener(null)
                        view.translationX = 0f
                        view.translationY = 0f
                        changeAnimationCleanup(newHolder)
                        runningChanges.remove(newHolder)
                        dispatchChangeFinished(newHolder, false)
                        dispatchFinishedWhenDone()
                    }
                }).start()
        }
    }

    private fun startAdd(holder: RecyclerView.ViewHolder, delay: Long) {
        val animation = addAnimation(holder)
        runningAdditions.add(holder)
        animation.setStartDelay(delay)
            .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                override fun onAnimationStart(view: View) {
                    dispatchAddStarting(holder)
                }

                override fun onAnimationEnd(view: View) {
                    animation.setListener(null)
                    addAnimationCleanup(holder)
                    runningAdditions.remove(holder)
                    dispatchAddFinished(holder)
                    dispatchFinishedWhenDone()
                }
            }).start()
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        // A running animation finishes through its own end listener.
        ViewCompat.animate(item.itemView).cancel()

        // A pending move was never started, but animateMove already offset the view, so the offset
        // is undone by hand here.
        val moves = pendingMoves.filter { it.holder === item }
        if (moves.isNotEmpty()) {
            pendingMoves.removeAll(moves)
            item.itemView.translationX = 0f
            item.itemView.translationY = 0f
            dispatchMoveFinished(item)
        }
        endPendingChanges(item)
        // remove returns true only if the holder was queued, so a holder with no pending removal
        // gets no extra finish dispatch.
        if (pendingRemovals.remove(item)) {
            removeAnimationCleanup(item)
            dispatchRemoveFinished(item)
        }
        if (pendingAdditions.remove(item)) {
            addAnimationCleanup(item)
            dispatchAddFinished(item)
        }
        // Reports the whole batch finished if this was the last pending or running item.
        dispatchFinishedWhenDone()
    }

    /**
     * Ends the not yet started changes that involve the holder; the whole change is dropped once
     * neither of its holders is left.
     */
    private fun endPendingChanges(item: RecyclerView.ViewHolder) {
        // An explicit iterator lets entries be dropped while walking the list.
        val iterator = pendingChanges.iterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            if (info.oldHolder === item) {
                endChangeHolder(item, true)
                info.oldHolder = null
            }
            if (info.newHolder === item) {
                endChangeHolder(item, false)
                info.newHolder = null
            }
            // A change with one holder left stays pending and still animates that holder when the
            // batch runs.
            if (info.oldHolder == null && info.newHolder == null) {
                iterator.remove()
            }
        }
    }

    private fun endChangeHolder(holder: RecyclerView.ViewHolder, oldItem: Boolean) {
        holder.itemView.translationX = 0f
        holder.itemView.translationY = 0f
        changeAnimationCleanup(holder)
        dispatchChangeFinished(holder, oldItem)
    }

    override fun endAnimations() {
        // Pending work is finished in place without animating, and each holder gets its finish
        // dispatch.
        pendingMoves.forEach {
            it.holder.itemView.translationX = 0f
            it.holder.itemView.translationY = 0f
            dispatchMoveFinished(it.holder)
        }
        pendingMoves.clear()
        pendingRemovals.forEach { dispatchRemoveFinished(it) }
        pendingRemovals.clear()
        pendingAdditions.forEach {
            addAnimationCleanup(it)
            dispatchAddFinished(it)
        }
        pendingAdditions.clear()
        pendingChanges.forEach { info ->
            info.oldHolder?.let { endChangeHolder(it, true) }
            info.newHolder?.let { endChangeHolder(it, false) }
        }
        pendingChanges.clear()

        // Cancelling runs each end listener, which takes the holder off its running list.
        (runningRemovals + runningMoves + runningChanges + runningAdditions).forEach {
            // The loop walks a combined copy, so end listeners that remove holders from the
            // running lists during cancel do not disturb it.
            ViewCompat.animate(it.itemView).cancel()
        }
        // Clearing here leaves every list empty, so isRunning is false when the batch is reported
        // finished.
        runningRemovals.clear()
        runningMoves.clear()
        runningChanges.clear()
        runningAdditions.clear()
        dispatchAnimationsFinished()
    }

    /**
     * True while anything is queued or started, including animations still waiting out their start
     * delay.
     */
    override fun isRunning(): Boolean {
        return pendingRemovals.isNotEmpty() || pendingAdditions.isNotEmpty() || pendingMoves.isNotEmpty() ||
                pendingChanges.isNotEmpty() || runningRemovals.isNotEmpty() || runningAdditions.isNotEmpty() ||
                runningMoves.isNotEmpty() || runningChanges.isNotEmpty()
    }

    private fun dispatchFinishedWhenDone() {
        // Called after each single finish, so only the last item to finish reports the batch to
        // RecyclerView.
        if (!isRunning()) {
            dispatchAnimationsFinished()
        }
    }
}
