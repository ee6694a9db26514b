/*
 * Checks that preOrderWorkScheduleStatus returns the shared RoundTheClock.instance when pre-orders
 * are open or no schedule exists, and a WorkingDays value when the time falls outside the hours.
 */
package app.coroutines

import app.data.db.model.embedded.shop.permission.ShopPermissions
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderSchedule
import app.data.db.model.shop.Shop
import app.shop.schedule.WorkSchedule
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pre-order schedule rules the offers screens warn by before an offer goes into the cart. */
class WorkScheduleConversionsTest {

    /**
     * No arguments gives a null schedule list, while null entries passed in are dropped.
     */
    private fun shop(vararg schedule: ShopPreOrderSchedule?) = Shop(
        1, "Shop", null, null, null, null, null, false,
        ShopPermissions(null, null, true, null, null, null, null, null, null,
            if (schedule.isEmpty()) null else schedule.filterNotNull()),
        null, null, null, null, null
    )

    /**
     * Day code 7 with 09:00 to 18:00; the tests below show it covers the weekdays and leaves
     * Saturday closed.
     */
    private val monToFri = ShopPreOrderSchedule(7, "09:00", "18:00")

    @Test
    fun noScheduleMeansRoundTheClock() {
        assertSame(WorkSchedule.RoundTheClock.instance, shop().preOrderWorkScheduleStatus("2026-12-14", "03:00"))
    }

    @Test
    fun openWithinTheDayHoursAndClosedOutsideThem() {
        // 2026-12-14 is a Monday, 2026-12-19 a Saturday.
        assertSame(WorkSchedule.RoundTheClock.instance, shop(monToFri).preOrderWorkScheduleStatus("2026-12-14", "10:00"))
        assertTrue(shop(monToFri).preOrderWorkScheduleStatus("2026-12-14", "20:00") is WorkSchedule.WorkingDays)
        assertTrue(shop(monToFri).preOrderWorkScheduleStatus("2026-12-19", "10:00") is WorkSchedule.WorkingDays)
    }

    @Test
    fun aSingleDayOverridesTheWeekdayGroup() {
        // Adds day code 0, which here takes over for the Monday only: 10:00 is closed and 12:30
        // open, while Tuesday still follows the weekday hours.
        val shop = shop(monToFri, ShopPreOrderSchedule(0, "12:00", "13:00"))
        assertTrue(shop.preOrderWorkScheduleStatus("2026-12-14", "10:00") is WorkSchedule.WorkingDays)
        assertSame(WorkSchedule.RoundTheClock.instance, shop.preOrderWorkScheduleStatus("2026-12-14", "12:30"))
        assertSame(WorkSchedule.RoundTheClock.instance, shop.preOrderWorkScheduleStatus("2026-12-15", "10:00"))
    }

    @Test(expected = IllegalStateException::class)
    fun anUnknownDayCodeFails() {
        // A day code outside the known ones makes the conversion fail with IllegalStateException.
        shop(ShopPreOrderSchedule(9, "09:00", "18:00")).preOrderWorkScheduleStatus("2026-12-14", "10:00")
    }
}
