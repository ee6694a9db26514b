package ua.com.wl.presentation.screens.shop

// Page count of the shop tabs pager.
internal class ShopTabsBlockPagerCount(
    private val tabs: List<String>
) : Function0<Int> {
  /**
   * Read on each call, so the pager count tracks the size of tabs.
   */
  override fun invoke(): Int = tabs.size
}
