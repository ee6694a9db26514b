/*
 * Parses the bundled FAQ resource with Gson and checks every entry it holds. readFaq opens the raw
 * resource through the plain Application's resources, reads it whole and parses it into FaqList,
 * and each test parses it afresh.
 */
package ua.com.wl.presentation.screens.faq

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The FAQ screen reads res/raw/faq.json with Gson into FaqList; each entry needs a title and a
 * description, and a tag (when given) must be one of FaqTag, else Gson leaves it null and the
 * entry would be shown for every business.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaqListTest {

    private fun readFaq(): FaqList {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val json = context.resources.openRawResource(R.raw.faq).bufferedReader().use { it.readText() }
        return Gson().fromJson(json, FaqList::class.java)
    }

    @Test
    fun bundledFaqParsesWithTitlesAndDescriptions() {
        val items = readFaq().items
        // An empty list would pass every per-entry check, so it fails here first.
        assertFalse(items.isEmpty())
        items.forEach { item ->
            assertTrue("title of ${item.id}", item.title.isNotBlank())
            assertTrue("description of ${item.id}", item.description.isNotBlank())
        }
        // ids are unique, so the list keys of the screen are stable
        assertEquals(items.size, items.mapNotNull { it.id }.toSet().size)
    }

    @Test
    fun referralEntriesCarryTheirTags() {
        // Null tags are dropped, so only tags that parsed count, and both referral tags must
        // appear on some entry.
        val tags = readFaq().items.mapNotNull { it.tag }.toSet()
        assertTrue(tags.contains(FaqTag.REFERRAL_CODE))
        assertTrue(tags.contains(FaqTag.REFERRAL_URL))
    }
}
