/*
 * Drives the connections screen under Robolectric against the backend reached through
 * StandInUsers.call. Each test signs users up, creates connections over HTTP with connect, opens
 * ConnectionsActivity and acts on the favourites tab. It then checks both the rows on screen
 * (list, names) and what ids reads back from the server. Loading, selection, removal and undo
 * finish asynchronously, so every UI step is followed by awaitUntil or passTime before the next
 * one reads the views.
 */
package com.lanrevex.lanrevex.ui.main.connections

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.common.widget.paginate.WrapperAdapter
import com.lanrevex.lanrevex.ui.main.account.AccountActivity
import com.lanrevex.lanrevex.ui.main.account.connections.ConnectionsActivity
import com.lanrevex.lanrevex.ui.main.account.connections.base.BaseConnectionsFragment
import com.lanrevex.lanrevex.ui.main.account.connections.blocked.BlockedConnectionsFragment
import com.lanrevex.lanrevex.ui.main.account.connections.favourites.FavouritesFragment
import com.lanrevex.lanrevex.ui.main.account.connections.followers.FollowersFragment
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Account hub's connections list followers, favourites and blocked users; an action can be undone. */
@RunWith(RobolectricTestRunner::class)
class ConnectionsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Reading StandIns.backend once per class brings it up before any test makes an HTTP
            // call through StandInUsers.
            StandIns.backend
        }
    }

    /**
     * Quotes each id and joins them with the default ", " separator, so ids a and b give the body
     * {"userIds":["a", "b"]}; kind picks the connection list, method picks the action, and token
     * picks whose list changes.
     */
    private fun connect(method: String, kind: String, token: String, vararg ids: String) = StandInUsers.call(
        method, "cn/user/v1/connection/$kind", """{"userIds":[${ids.joinToString { "\"$it\"" }}]}""", token)

    /**
     * Reads only the first page of 20, takes the first JSON member that is an array whatever its
     * key, and maps each element to its userId; a response with no array member throws
     * NoSuchElementException.
     */
    private fun ids(kind: String, token: String) = StandInUsers.call("GET", "cn/user/v1/connection/$kind?page=0&size=20", null, token)
        .entrySet().first { it.value.isJsonArray }.value.asJsonArray.map { it.asJsonObject["userId"].asString }

    /**
     * Finds the first attached fragment of the given class; requireView throws if that fragment
     * has no view yet, so this is only called once the activity is set up.
     */
    private fun ConnectionsActivity.list(type: Class<out BaseConnectionsFragment<*>>): RecyclerView =
        supportFragmentManager.fragments.first { type.isInstance(it) }.requireView().findViewById(R.id.recycler_view)

    /** The rows the list shows for its items (a removed row's view stays a child until its animation ends). */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it) }.filter { getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
        .map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    @Test
    fun listsConnectionsAndUndoesAnUnfavourite() {
        // The signed-in user owns the three lists; the other users are only targets, except the
        // follower, who acts with its own token.
        val me = StandInUsers.signUp("13900160001", "Wu Tao").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        val liked = StandInUsers.signUp("13900160002", "Ma Lin")
        val blocked = StandInUsers.signUp("13900160003", "He Jun")
        val follower = StandInUsers.signUp("13900160004", "Lu Yan")
        val token = me.tokens.accessToken
        connect("POST", "favourites", token, liked.profile.userId)
        connect("POST", "blocked", token, blocked.profile.userId)
        // The follower favourites the signed-in user, which is what puts it on the Followers tab.
        connect("POST", "favourites", follower.tokens.accessToken, me.profile.userId)

        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        account.tap(R.id.tv_connections)
        // The Account hub only starts the screen, so the intent it started is launched here to get
        // the running ConnectionsActivity.
        val screen = launch(ConnectionsActivity::class.java, account.awaitNextStarted())
        val favourites = screen.list(FavouritesFragment::class.java)
        awaitUntil("the three tabs loaded") {
            // All three tabs are checked in one condition, because they load independently and in
            // no fixed order.
            screen.list(FollowersFragment::class.java).names() == listOf("Lu Yan") && favourites.names() == listOf("Ma Lin") &&
                screen.list(BlockedConnectionsFragment::class.java).names() == listOf("He Jun")
        }

        // On the favourites tab a long press starts selection; back leaves it without closing the screen.
        screen.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        favourites.getChildAt(0).performLongClick()
        passTime()
        // Back while selecting must end the selection rather than finish the activity, which the
        // next two assertions check.
        screen.onBackPressed()
        passTime()
        assertFalse(screen.isFinishing)
        assertFalse(favourites.getChildAt(0).findViewById<View>(R.id.cb_select).isShown)

        // Selection is entered again and the first row tapped so that the unfavourite action
        // applies to it.
        favourites.getChildAt(0).performLongClick()
        passTime()
        favourites.getChildAt(0).performClick()
        screen.tapMenu(R.id.action_unfavorite)
        // Waits on the adapter's item count rather than names(), since the removal is only final
        // once the adapter has dropped the item.
        awaitUntil("unfavourited") { favourites.adapter!!.itemCount == 0 }
        // The server's list must be empty too, so the removal was sent, not just hidden on screen.
        assertEquals(emptyList<String>(), ids("favourites", token))

        // The message bar's undo adds the user back.
        screen.awaitText(screen.getString(R.string.unfavourite_txt))
        // Time is advanced after the message appears, before the message bar's action view is
        // looked up in the window's decor view and clicked.
        passTime()
        screen.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        awaitUntil("favourite again") { favourites.names() == listOf("Ma Lin") }
        // Undo restores the same user id on the server, not just the row.
        assertEquals(listOf(liked.profile.userId), ids("favourites", token))
    }

    /**
     * After the unfavourite, the other user blocks the signed-in one, so the undo is refused: the
     * string H002047 is shown and both the list and the server stay empty.
     */
    @Test
    fun undoRefusedOnceTheOtherBlocks() {
        val me = StandInUsers.signUp("13900160011", "Yao Ming").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        val liked = StandInUsers.signUp("13900160012", "Shi Lei")
        connect("POST", "favourites", me.tokens.accessToken, liked.profile.userId)

        // Opened directly rather than through the Account hub; tab 1 is the favourites tab, as in
        // the first test.
        val screen = Robolectric.buildActivity(ConnectionsActivity::class.java).setup().get()
        screen.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val favourites = screen.list(FavouritesFragment::class.java)
        awaitUntil("favourites loaded") { favourites.childCount == 1 }
        favourites.getChildAt(0).performLongClick()
        passTime()
        favourites.getChildAt(0).performClick()
        screen.tapMenu(R.id.action_unfavorite)
        awaitUntil("unfavourited") { favourites.adapter!!.itemCount == 0 }

        // The block is made on the server before the undo is tapped, so the undo's request meets
        // it.
        connect("POST", "blocked", liked.tokens.accessToken, me.profile.userId)
        screen.awaitText(screen.getString(R.string.unfavourite_txt))
        passTime()
        screen.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        screen.awaitText(screen.getString(R.string.H002047))
        // The refused undo must not put the row back on screen.
        assertEquals(0, favourites.adapter!!.itemCount)
        assertEquals(emptyList<String>(), ids("favourites", me.tokens.accessToken))
    }

    @Test
    fun theNextPageAfterARemovalShowsTheRowsLeft() {
        val me = StandInUsers.signUp("13900160020", "Qin Hao").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        // 21 users, one more than the page size of 20, so one favourite starts out on the second
        // page.
        val liked = (21..41).map { StandInUsers.signUp("139001600$it", "Fan $it").profile.userId }
        connect("POST", "favourites", me.tokens.accessToken, *liked.toTypedArray())

        val screen = Robolectric.buildActivity(ConnectionsActivity::class.java).setup().get()
        screen.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val favourites = screen.list(FavouritesFragment::class.java)
        // Counts the wrapped adapter's items rather than the WrapperAdapter's own itemCount.
        val rows = { (favourites.adapter as WrapperAdapter).wrappedAdapter.itemCount }
        awaitUntil("the first page") { rows() == 20 }
        favourites.getChildAt(0).performLongClick()
        passTime()
        favourites.getChildAt(0).performClick()
        screen.tapMenu(R.id.action_unfavorite)
        // 20 rows minus the removed one leaves 19.
        awaitUntil("unfavourited") { rows() == 19 }

        // Scrolling to the end loads the favourite that moved up into the first page.
        favourites.scrollToPosition(18)
        // The server holds 21 − 1 = 20 favourites; scrolling to row 18, the last of 19, loads the
        // next page, and ending at exactly 20 shows that the row that moved into the first page
        // was fetched, with no row doubled.
        awaitUntil("all 20 favourites left shown") { rows() == 20 }
    }
}
