package ua.com.wl.data.preferences

import android.content.Context
import ua.com.wl.dlp.core.android.preferences.BasePreferences

class AppPreferences(context: Context) : BasePreferences(context) {

    /**
     * Whether the balance shows in bonuses rather than money; the account card's flip keeps it.
     */
    val showBalanceInBonuses: Boolean
        get() = sharedPreferences.getBoolean("show_balance_in_bonuses", false)

    /**
     * The empty companion lets other files declare companion extension members on AppPreferences.
     */
    companion object

}
