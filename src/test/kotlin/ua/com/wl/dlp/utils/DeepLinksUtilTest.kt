/*
 * Checks DeepLinksUtil.parseTableCode, which yields a DeepLink.TableCode of shop id and table
 * number only for a link to a shop's menu page that carries a table_number parameter. Anything
 * else, including a null link, gives null.
 */
package ua.com.wl.dlp.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinksUtilTest {

    @Test
    fun tableCodeLinkGivesShopAndTable() {
        assertEquals(
            DeepLink.TableCode(15, "4"),
            DeepLinksUtil.parseTableCode("https://example.org/shops/15/menu?table_number=4")
        )
    }

    @Test
    fun linkWithoutMenuOrTableIsNoTableCode() {
        // Without the menu segment in the path, the table_number parameter does not make a table
        // code.
        assertNull(DeepLinksUtil.parseTableCode("https://example.org/shops/15?table_number=4"))
        assertNull(DeepLinksUtil.parseTableCode("https://example.org/shops/15/menu"))
        assertNull(DeepLinksUtil.parseTableCode(null))
    }
}
