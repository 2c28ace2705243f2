/*
 * Describes a labelled group of options and which option is selected. It overrides equality so two
 * groups whose arrays hold the same strings count as equal.
 */
package com.lanrevex.lanrevex.data.model

data class RadioItem(
    val label: String,
    val items: Array<String>,
    var selectedPosition: Int = 0
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other runtime class, subclasses included.
        if (javaClass != other?.javaClass) return false

        other as RadioItem

        if (label != other.label) return false
        if (!items.contentEquals(other.items)) return false

        return selectedPosition == other.selectedPosition
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // Uses the array's content hash to match equals, so equal string arrays always give equal
        // hashes.
        result = 31 * result + items.contentHashCode()
        result = 31 * result + selectedPosition
        return result
    }
}
