/*
 * Exposes shared loading, error and result state for subclasses and screens to observe, plus a
 * helper that installs and styles a toolbar as the action bar. The state holders start as false or
 * null, and this class never writes them.
 */
package ua.com.wl.archetype.core.android.view.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

open class BaseActivity: AppCompatActivity() {
    /**
     * Loading state exists both as LiveData and as a StateFlow. The two are independent, so
     * writing one does not update the other.
     */
    val loadingLiveData: MutableLiveData<Boolean?> = MutableLiveData(false)
    val loadingFlow: MutableStateFlow<Boolean?> = MutableStateFlow(false)
    val errorFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
    val resultFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() returning the newest intent rather than the one that started the
        // activity.
        setIntent(intent)
    }

    fun setupToolbar(
        toolbar: Toolbar, logoVisibility: Int = View.VISIBLE, showTitle: Boolean,
        isFirstIcon: Boolean = false, hasHomeAsUp: Boolean, upNavigationIcon: Int = 0,
        navigationIcon: Drawable? = null, ourLogo: Drawable? = null,
        title: String?, listener: View.OnClickListener?
    ) {
        // This must run first, because supportActionBar stays null until a toolbar is installed
        // and the apply block would then be skipped.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(showTitle)
            setDisplayShowCustomEnabled(false)
            setDisplayUseLogoEnabled(isFirstIcon)
            setDisplayHomeAsUpEnabled(hasHomeAsUp)
            setDisplayShowHomeEnabled(false)
        }
        toolbar.apply {
            // logoVisibility shows or hides the whole toolbar, not only the logo.
            visibility = logoVisibility
            setNavigationIcon(navigationIcon)
            // a resource icon, when given, replaces the drawable one
            if (upNavigationIcon != 0) setNavigationIcon(upNavigationIcon)
            setLogo(ourLogo)
            setTitle(title)
            // A null listener clears any earlier navigation click handler.
            setNavigationOnClickListener(listener)
        }
    }

    companion object
}
