/*
 * Adds list and strike handling to Html parsing. handleTag keeps a stack of open ul, ol and dd
 * tags plus saved item counters, and each closing li makes handleListTag bullet or number the last
 * line according to the innermost list. Strike tags go through processStrike, which drops a
 * zero-width marker on opening and swaps it for a real span on closing, using getLast to find it.
 */
package com.lanrevex.lanrevex.common.handler

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StrikethroughSpan
import org.xml.sax.XMLReader

class HtmlTagHandler : Html.TagHandler {
    private var mIndex = 0
    private val str = ""
    private val mParents = ArrayList<String>()
    private val mIndices = ArrayList<Int>()

    private fun getLast(text: Editable, kind: Class<*>): Any? {

        val objs: Array<out Any?> = text.getSpans(0, text.length, kind)

        if (objs.isEmpty()) {
            return null
        }

        // Walks the returned spans from the end and returns the last one still carrying the
        // SPAN_MARK_MARK flag set by processStrike's opening.
        for (i in objs.size downTo 1) {
            if (text.getSpanFlags(objs[i - 1]) == Spanned.SPAN_MARK_MARK) {
                return objs[i - 1]
            }
        }
        return null
    }

    private fun handleListTag(output: Editable) {

        // Requires an open list: with an empty mParents the index is -1 and the lookup throws. An
        // li directly under dd matches neither branch and is left unformatted.
        if (mParents[mParents.size - 1] == "ul") {
            output.append("\n")
            val strings = output.toString().split("\n").filter { it.isNotEmpty() }.toTypedArray()
            val lastMark = strings[strings.size - 1]
            // This is the start of the last non-empty line. For "a\nitem\n" (length 7) the last
            // line "item" has length 4, so 7 - 1 - 4 = 2, the index of "i".
            val length = output.length - 1 - lastMark.length
            // Indent grows with nesting depth: one open list gives 15 and two give 30.
            output.setSpan(
                BulletSpan(15 * mParents.size),
                length,
                output.length,
                0
            )
        } else {
            if (mParents[mParents.size - 1] == "ol") {
                mIndex++
                output.append("\n")
                val strings = output.toString().split("\n").filter { it.isNotEmpty() }.toTypedArray()
                val lastMark = strings[strings.size - 1]
                val length = output.length - 1 - lastMark.length
                // The number prefix is inserted before the span is set, so the margin covers it.
                // The third item becomes "3.   item".
                output.insert(length, "$mIndex.   ")
                output.setSpan(
                    LeadingMarginSpan.Standard(15 * mParents.size),
                    length,
                    output.length,
                    0
                )
            }
        }
    }

    private fun processStrike(opening: Boolean, output: Editable) {
        val len = output.length
        if (opening) {
            // A zero-width marker records where the struck text begins.
            output.setSpan(StrikethroughSpan(), len, len, Spanned.SPAN_MARK_MARK)
        } else {
            val obj: Any? = getLast(output, StrikethroughSpan::class.java)
            val where = output.getSpanStart(obj)

            output.removeSpan(obj)

            // Empty strike content leaves no span.
            if (where != len) {
                output.setSpan(StrikethroughSpan(), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun handleTag(
        opening: Boolean, tag: String, output: Editable,
        xmlReader: XMLReader
    ) {
        if (tag == "ul" || tag == "ol" || tag == "dd") {
            if (opening) {
                mParents.add(tag)
                mIndices.add(mIndex)
                mIndex = 0
            } else {
                val last = mParents.lastIndexOf(tag)
                if (last >= 0) mParents.removeAt(last)
                mIndex = if (mIndices.isEmpty()) 0 else mIndices.removeAt(mIndices.size - 1)
            }
            // Opening a list starts mIndex at 0; closing one restores the enclosing list's count,
            // so an ol continued after a nested list keeps its numbering.
        } else {
            if (tag == "li" && !opening) {
                handleListTag(output)
            }
        }

        if (tag.equals("strike", ignoreCase = true) || tag == "s") {
            processStrike(opening, output)
        }
    }
}
