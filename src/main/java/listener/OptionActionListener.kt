/*
 * Has two methods, so it cannot be a lambda; implementers supply both.
 */
package listener

/**
 * The choices of the number-selector dialog of the slip pages: an option of its list, or its
 * sort-by-average-odds switch.
 */
interface OptionActionListener {
    fun onClick(option: String)

    fun onSortClick()
}
