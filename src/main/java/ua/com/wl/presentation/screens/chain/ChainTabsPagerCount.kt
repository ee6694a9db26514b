/*
 * Supplies the pager's page count as the number of tab titles.
 */
package ua.com.wl.presentation.screens.chain

internal class ChainTabsPagerCount(private val tabs: List<String>) : () -> Int {
    override fun invoke() = tabs.size
}
