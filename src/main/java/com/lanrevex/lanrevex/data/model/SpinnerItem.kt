/*
 * Pairs a label with its option strings and the index of the chosen option.
 */
package com.lanrevex.lanrevex.data.model

data class SpinnerItem(
    val label: String,
    val items: Array<String>,
    var selectedPosition: Int = 0
) {
    /**
     * A data class would compare the array by reference. contentEquals compares items element by
     * element, so copies with equal labels, options and positions are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as SpinnerItem

        if (label != other.label) return false
        if (!items.contentEquals(other.items)) return false
        if (selectedPosition != other.selectedPosition) return false

        return true
    }

    /**
     * Mirrors equals by using contentHashCode, so equal instances hash alike. Each field is folded
     * in by multiplying by 31.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + items.contentHashCode()
        result = 31 * result + selectedPosition
        return result
    }
}
