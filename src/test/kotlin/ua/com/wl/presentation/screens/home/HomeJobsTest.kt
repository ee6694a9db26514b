/*
 * Tests of a signed-in user's main tabs and the screens they lead to. Each test opens MainActivity
 * through withMain and waits on fragments or views until the expected state shows. Expected values
 * are read from the backend over HTTP (a shop, its novelties, news, ranks, the QR code) rather
 * than hard-coded, so the tests follow the fixture data. Some tests build a component directly
 * instead: NewsFeedInteractorImpl over Retrofit and an in-memory Room database, the rank wheel's
 * onDraw with a recording Canvas, and a bare FabBottomNavigationView. rowWithText serves the
 * settings tests, which find preference rows by their titles.
 */
package ua.com.wl.presentation.screens.home

import android.app.UiModeManager
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.paging.PagingConfig
import androidx.preference.SwitchPreferenceCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.FeedbackFragmentBinding
import app.ui.binding.HomeFragmentBindingImpl
import app.ui.binding.RanksBinding
import app.network.api.NewsListService
import app.network.api.NewsService
import app.nav.FabBottomNavigationView
import app.promotion2.OfferBase
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URL
import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ua.com.wl.core.App
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.interactors.impl.NewsFeedInteractorImpl
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.click
import ua.com.wl.presentation.screens.findText
import ua.com.wl.presentation.screens.hasText
import ua.com.wl.presentation.screens.about_developer.AboutDeveloperFragment
import ua.com.wl.presentation.screens.bookings.book.BookFragment
import ua.com.wl.presentation.screens.card.CardFragment
import ua.com.wl.presentation.screens.faq.FaqFragment
import ua.com.wl.presentation.screens.faq.FaqList
import ua.com.wl.presentation.screens.feedback.FeedbackFragment
import ua.com.wl.presentation.screens.image_view.image_zoom.ImageZoomDialog
import ua.com.wl.presentation.screens.offer.OfferFragment
import ua.com.wl.presentation.screens.offer.OfferFragmentDirections
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment
import ua.com.wl.presentation.screens.other.OtherFragment
import ua.com.wl.presentation.screens.promotion.PromotionFragment
import ua.com.wl.presentation.screens.ranks.RanksFragment
import ua.com.wl.presentation.screens.settings.SettingsFragment
import ua.com.wl.utils.setLightStatusBar
import ua.com.wl.utils.updateStatusBarAppearance

/** The main tabs of a signed-in user: home, card, and the More tab's feedback, FAQ, settings, about; image zoom. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : SignedInJobs() {

    /**
     * Searches the Compose tree and yields null when no node has the text, so it can be used
     * directly inside waitFor; the View extension hasText imported above takes a receiver, so the
     * two do not clash.
     */
    private fun hasText(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().takeIf { it.isNotEmpty() }

    @Test
    fun homeShowsTheConsumersBalance() = withMain { controller ->
        val home = waitFor { current(controller) as? HomeFragment }
        val binding = home.binding as HomeFragmentBindingImpl
        // The balance is read from the server profile as a number and turned into a string, so the
        // expected text has no formatting; both the bonuses and title texts must show that exact
        // string.
        val balance = profile().get("balance").asLong.toString()
        waitFor { binding.bonusesText.text?.toString()?.takeIf { it == balance } }
        assertEquals(balance, binding.titleText.text.toString())
        // the rank the stand-in gives the consumer (its rank list has no "data" envelope)
        val ranks = URL(baseUrl + "api/mobile/v2/rank/").openConnection().apply { setRequestProperty("Authorization", "JWT $token") }
            .getInputStream().reader().use { JsonParser.parseString(it.readText()) }.asJsonObject.getAsJsonArray("results")
        // Of the rank list, only the entry whose is_current_rank is true names the rank home
        // should show; first throws if none is marked.
        val rank = ranks.map { it.asJsonObject }.first { it.get("is_current_rank").asBoolean }.get("name").asString
        waitFor { binding.rankNameText.takeIf { it.text.toString() == rank } }
        // the chosen shop's novelties (not the favourites) and the city's news, no error stub; the shop allows bookings
        val names = { path: String -> get(path).getAsJsonArray("results").map { it.asJsonObject.get("name").asString } }
        // The first shop returned for city 1 is taken as the chosen shop, whose novelties home
        // lists.
        val shop = get("api/mobile/v2/shop/?city=1").getAsJsonArray("results")[0].asJsonObject.get("id").asInt
        val novelties = names("api/mobile/v2/offer/?shop=$shop&is_novelty=true")
        // Both the item count and the visibility of every name must match, so extra or missing
        // novelties both keep the wait going.
        waitFor { binding.noveltiesRecycler.takeIf { it.adapter?.itemCount == novelties.size && novelties.all { name -> it.hasText(name) } } }
        val news = names("api/mobile/v2/news/?city=1")
        // News items are compared in order with the server list, which checks sorting as well as
        // content.
        waitFor { home.articlesAdapter.snapshot().items.map { (it as OfferBase).name }.takeIf { it == news } }
        assertFalse(binding.errorListStub.root.isShown)
        waitFor { binding.bookingCard.takeIf { it.isShown && it.hasText(home.getString(R.string.RESERVE)) } }
        binding.root.findViewById<View>(R.id.book_button)!!.performClick()
        waitFor { current(controller) as? BookFragment }
    }

    @Test
    fun homeNewsWithNoCityStoredIsAFeed() {
        // home asks for its news without a city: with no profile stored, the feed is not narrowed to a city
        val app = ApplicationProvider.getApplicationContext<App>()
        val db = Room.inMemoryDatabaseBuilder(app, UployalDatabase::class.java).allowMainThreadQueries().build()
        try {
            val retrofit = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            val news = NewsFeedInteractorImpl(ApiErrorParser(Gson()), app, retrofit.create(NewsService::class.java), retrofit.create(NewsListService::class.java), db)
            assertNotNull(news.getNewsFeedPaged(null, 1, -1, 1, PagingConfig(10)))
        } finally {
            db.close()
        }
    }

    @Test
    fun theRankWheelsFillStaysInsideItsRing() = withMain { controller ->
        val binding = waitFor { current(controller) as? HomeFragment }.binding as HomeFragmentBindingImpl
        // Waits for layout: with width 0 the radius bound below would only pass for a zero radius.
        val wheel = waitFor { binding.progressWheel.takeIf { it.width > 0 } }
        val radii = mutableListOf<Float>()
        // The Canvas subclass records only drawCircle calls, so any other drawing the wheel does
        // is not captured.
        wheel.onDraw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { radii += radius }
        })
        // single() also requires that exactly one circle is drawn; for a 200-pixel-wide wheel the
        // radius must be at most 100.
        assertTrue(radii.single() <= wheel.width / 2f)
    }

    @Test
    fun aNoveltyOpensItsOfferPage() = withMain { controller ->
        val binding = waitFor { current(controller) as? HomeFragment }.binding as HomeFragmentBindingImpl
        click(waitFor { binding.noveltiesRecycler.findText("Almond croissant") })
        waitFor { (current(controller) as? OfferFragment)?.view?.takeIf { it.hasText("Almond croissant") && it.hasText("Twice-baked croissant with almond cream and toasted almond flakes.") } }
    }

    @Test
    fun moreOpensTheShopsNovelties() = withMain { controller ->
        val home = waitFor { current(controller) as? HomeFragment }
        click(waitFor { home.view?.findText(home.getString(R.string.home_novelties_more)) })
        val shop = get("api/mobile/v2/shop/?city=1").getAsJsonArray("results")[0].asJsonObject.get("id").asInt
        val novelties = get("api/mobile/v2/offer/?shop=$shop&is_novelty=true").getAsJsonArray("results").map { it.asJsonObject.get("name").asString }
        // isNotEmpty guards against an empty novelty list, for which all would be true on any
        // screen.
        waitFor { (current(controller) as? NoveltyOffersFragment)?.view?.takeIf { v -> novelties.isNotEmpty() && novelties.all { v.hasText(it) } } }
    }

    @Test
    fun theRankBlockOpensTheRanks() = withMain { controller ->
        val binding = waitFor { current(controller) as? HomeFragment }.binding as HomeFragmentBindingImpl
        click(waitFor { binding.rankNameText.takeIf { it.isShown && it.text.isNotEmpty() } })
        val ranks = waitFor { current(controller) as? RanksFragment }
        // "Guest" is a rank the list is expected to contain once the ranks screen loads.
        waitFor { (ranks.binding as RanksBinding).ranksList.takeIf { it.hasText("Guest") } }
    }

    @Test
    fun aPromotionsOfferOpensItsOfferPage() = withMain { controller ->
        host(controller).navController.navigate(R.id.promotion, bundleOf("promotion_id" to 1, "shop_id" to 1))
        val promotion = waitFor { (current(controller) as? PromotionFragment)?.binding?.promotionRecycler?.takeIf { it.childCount > 0 } }
        click(promotion.getChildAt(0))
        waitFor { (current(controller) as? OfferFragment)?.view?.takeIf { it.hasText("Chocolate croissant") } }
    }

    @Test
    fun aKeptSessionWithItsShopOpensOnHome() {
        val tokens = newConsumer("+380507771032")
        // The first run exists only to set up the session and its shop choice; the second run
        // reuses the same tokens with chooseShop false.
        withMain(tokens) { }
        // started again, the shop is already chosen: home, and home again after the Menu tab and Back
        withMain(tokens, chooseShop = false) { controller ->
            waitFor { current(controller) as? HomeFragment }
            assertEquals(R.id.homeFragment, host(controller).navController.currentDestination?.id)
            controller.get().findViewById<View>(R.id.nav_item_offers)!!.performClick()
            waitFor { current(controller) as? RubricsFragment }
            // Back from the Menu tab must land on home again, shown by both the fragment and the
            // nav destination.
            controller.get().onBackPressedDispatcher.onBackPressed()
            waitFor { current(controller) as? HomeFragment }
            assertEquals(R.id.homeFragment, host(controller).navController.currentDestination?.id)
            controller.get().findViewById<View>(R.id.nav_center)!!.performClick()
            waitFor { current(controller) as? CardFragment }
        }
    }

    @Test
    fun cardShowsTheConsumersCode() = withMain { controller ->
        controller.get().findViewById<View>(R.id.nav_center)!!.performClick()
        val card = waitFor { current(controller) as? CardFragment }
        // The expected code comes from the consumer's QR endpoint, so the card must show the
        // server's value.
        val code = get("api/mobile/v2/consumer/qr-code/").get("qr_code").asString
        // the code stands under its barcode
        waitFor { card.view?.takeIf { it.hasText(code) } }
    }

    @Test
    fun leavingTheCardGivesTheScreenItsOwnBrightnessBack() = withMain(newConsumer("+380507775105")) { controller ->
        controller.get().findViewById<View>(R.id.nav_center)!!.performClick()
        waitFor { current(controller) as? CardFragment }
        controller.get().findViewById<View>(R.id.nav_item_offers)!!.performClick()
        waitFor { current(controller) as? RubricsFragment }
        // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system; the zero delta requires
        // that exact value to be restored after leaving the card.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, controller.get().window.attributes.screenBrightness, 0f)
    }

    @Test
    fun feedbackIsSentOnceThePhoneIsInTheAppsForm() = withMain(newConsumer("+380507770101")) { controller ->
        openFromMore(controller, R.string.FEEDBACK)
        val feedback = waitFor { current(controller) as? FeedbackFragment }
        val binding = feedback.binding as FeedbackFragmentBinding
        binding.emailInput.setText("olena@mail.example")
        // The phone is entered in emailAddressInput; in plain international form it must still
        // leave the send button disabled.
        binding.emailAddressInput.setText("+380507770101")
        binding.messageInput.setText("The croissants were warm")
        // Waits until the message has reached the view model, so the disabled check below is not
        // made before validation has seen the inputs.
        waitFor { feedback.viewModel?.message?.value }
        // the phone must be in the +38(0XX)XXX-XX-XX form
        assertFalse(binding.sendButton.isEnabled)
        binding.emailAddressInput.setText("+38(050)777-01-01")
        waitFor { binding.sendButton.takeIf { it.isEnabled } }.performClick()
        val thanks = waitFor {
            // The thanks dialog is told apart from other dialogs by having a title_text_view.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.title_text_view) != null }
        }
        // closing the thanks leads back to the More tab
        thanks.dismiss()
        waitFor { current(controller) as? OtherFragment }
    }

    @Test
    fun faqListsTheQuestions() = withMain { controller ->
        openFromMore(controller, R.string.FAQ)
        val faq = waitFor { current(controller) as? FaqFragment }
        // The expected question is the first one in the raw faq resource, so the test follows that
        // file rather than a fixed string.
        val json = faq.resources.openRawResource(R.raw.faq).bufferedReader().use { it.readText() }
        val question = Gson().fromJson(json, FaqList::class.java).items.first().title
        waitFor { faq.view?.takeIf { it.hasText(question) } }
    }

    @Test
    fun settingsKeepTheSoundChoice() = withMain(newConsumer("+380507770102")) { controller ->
        openFromMore(controller, R.string.SETTINGS)
        val settings = waitFor { current(controller) as? SettingsFragment }
        val title = settings.getString(R.string.NOTIFICATIONS_SOUND_TITLE)
        // rowWithText returns the whole row holding the title, so the click lands on the
        // preference row, not only on its label.
        waitFor { rowWithText(settings.listView, title) }!!.performClick()
        // packageName + "_preferences" is the default preferences file that androidx preference
        // screens write to.
        val preferences = controller.get().getSharedPreferences(controller.get().packageName + "_preferences", 0)
        // The default of true means that only a stored false passes, so the click must have turned
        // the sound off.
        assertFalse(preferences.getBoolean("bonuses_sound", true))
        // opened again, the screen shows the kept choice
        host(controller).navController.navigateUp()
        openFromMore(controller, R.string.SETTINGS)
        // The !== check forces a new fragment instance, so the checked state is read back from
        // storage rather than kept in memory.
        val again = waitFor { (current(controller) as? SettingsFragment)?.takeIf { it !== settings } }
        assertFalse(again.findPreference<SwitchPreferenceCompat>("bonuses_sound")!!.isChecked)
    }

    @Test
    fun theSystemThemeChoiceFollowsTheSystem() = withMain(newConsumer("+380507770103")) { controller ->
        openFromMore(controller, R.string.SETTINGS)
        val settings = waitFor { current(controller) as? SettingsFragment }
        val modes = shadowOf(settings.requireContext().getSystemService(UiModeManager::class.java))
        // dark first, then back to the system's own choice
        listOf(2 to UiModeManager.MODE_NIGHT_YES, 0 to UiModeManager.MODE_NIGHT_AUTO).forEach { (row, mode) ->
            waitFor { rowWithText(settings.listView, settings.getString(R.string.APP_THEME)) }!!.performClick()
            // Waits until the theme dialog's list has more than row children, so getChildAt(row)
            // below exists.
            val list = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView?.takeIf { it.childCount > row } }
            list.performItemClick(list.getChildAt(row), row, row.toLong())
            // The dialog closing shows the choice was taken before the night mode is read.
            waitFor { ShadowDialog.getLatestDialog().takeIf { !it.isShowing } }
            // Row 2 must set MODE_NIGHT_YES and row 0 must set MODE_NIGHT_AUTO, so the system
            // choice leaves night mode to the system.
            assertEquals(mode, modes.applicationNightMode)
        }
    }

    @Test
    fun theStatusBarTurnsLightAndBackAgain() = withMain(chooseShop = false) { controller ->
        val decor = controller.get().findViewById<View>(android.R.id.content)!!
        val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        controller.get().setLightStatusBar(decor, isLight = true)
        // Masking with the light flag checks only that bit and ignores other appearance flags.
        assertEquals(light, decor.windowInsetsController!!.systemBarsAppearance and light)
        controller.get().setLightStatusBar(decor, isLight = false)
        assertEquals(0, decor.windowInsetsController!!.systemBarsAppearance and light)
    }

    @Test
    fun inDayModeTheStatusBarIsLightWithDarkContent() = withMain(chooseShop = false) { controller ->
        val decor = controller.get().findViewById<View>(android.R.id.content)!!
        val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        // Precondition: the test configuration must be in day mode, or the light status bar
        // expected below would not apply.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, controller.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        updateStatusBarAppearance(controller.get())
        assertEquals(light, decor.windowInsetsController!!.systemBarsAppearance and light)
    }

    @Test
    fun theFabBottomBarReportsATappedItemToItsListener() = withMain(chooseShop = false) { controller ->
        val bar = FabBottomNavigationView(controller.get())
        bar.inflateMenu(R.menu.menu_bottom_navigation)
        val selected = mutableListOf<Int>()
        // The listener returns true to accept the selection; the list shows that exactly one
        // callback came, for the tapped item.
        bar.setOnNavigationItemSelectedListener { selected += it.itemId; true }
        bar.findViewById<View>(R.id.nav_item_3)!!.performClick()
        assertEquals(listOf(R.id.nav_item_3), selected)
    }

    @Test
    fun aboutDeveloperShowsTheVersion() = withMain { controller ->
        // no row of the More tab opens it (only another version's Compose More tab did): opened by its id
        controller.get().findViewById<View>(R.id.nav_item_3)!!.performClick()
        waitFor { current(controller) as? OtherFragment }
        host(controller).navController.navigate(R.id.aboutDeveloperFragment)
        val about = waitFor { current(controller) as? AboutDeveloperFragment }
        // Uses the Compose hasText above: the version line is the formatted string with the app's
        // versionName filled in.
        waitFor { hasText(about.getString(R.string.other_text_about_developer_version, about.appBuildConfig.versionName)) }
    }

    @Test
    fun imageZoomOpensAndClosesOnATap() = withMain { controller ->
        val navController = host(controller).navController
        navController.navigate(OfferFragmentDirections.toImage(baseUrl + "media/offer.png"))
        assertEquals(R.id.imageZoomDialog, navController.currentDestination?.id)
        waitFor { host(controller).childFragmentManager.fragments.filterIsInstance<ImageZoomDialog>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        // Waits until a clickable node exists before clicking; onLast takes the last one found,
        // which the test expects to close the zoom.
        waitFor { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        // Any destination other than the zoom dialog passes, so the check is that the dialog was
        // popped and not where it returns to.
        waitFor { (navController.currentDestination?.id != R.id.imageZoomDialog).takeIf { it } }
    }

    /**
     * Depth-first search that returns the direct child of group whose subtree holds a TextView
     * with exactly this text, or null if none does.
     */
    private fun rowWithText(group: ViewGroup, text: String): View? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is TextView && child.text.toString() == text) return child
            // Returns child and not the nested match, so callers always get a row of the group
            // they passed in.
            if (child is ViewGroup && rowWithText(child, text) != null) return child
        }
        return null
    }
}
