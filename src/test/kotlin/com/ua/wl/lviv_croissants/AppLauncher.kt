/*
 * launch builds the manifest's launcher activity, prints its views, then advances the main looper
 * five seconds. If the splash stayed inside its activity, that activity is printed again; if it
 * started another one, show builds that intent, prints it, clicks onboarding's close button and
 * prints the result. dump walks the view tree, printing visible TextViews and, for Compose hosts,
 * the text in their semantics tree. Robolectric runs the main looper paused, so idle runs only
 * tasks due now, and idleFor moves the clock forward so delayed posts run.
 */
package com.ua.wl.lviv_croissants

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BackendStub

/**
 * Not a unit test: starts the app under Robolectric as a phone would (the App, then the launcher
 * activity, against the backend stand-in) and prints what is on screen: the splash, the screen it starts
 * (onboarding's first page) and, after onboarding's close button, the sign-in screen.
 * Its name does not match Surefire's *Test pattern, so `mvn test` skips it; run it with
 *   mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        println("== backend stand-in: ${BackendStub.ensureStarted()}")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The host starts no content providers; a phone starts this one of the manifest's.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java)
        // Falls back to a bare ACTION_MAIN/LAUNCHER intent; that intent has no component, so the
        // next line fails if the manifest declares none.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val component = intent.component ?: error("no launcher activity in the manifest")
        println("== application: ${context.javaClass.name}, launcher: ${component.className}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<android.app.Activity>
        // setup drives create, start, resume and visible; use destroys the activity when the block
        // ends.
        Robolectric.buildActivity(cls, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            println("== first screen")
            dump(controller.get().window.decorView, 0)
            // The splash waits before it opens the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            // Robolectric records but does not start the next activity; this pops the recorded
            // intent, or null when none was started.
            val next = shadowOf(controller.get()).nextStartedActivity
            if (next == null) {
                // A null intent means the splash moved on inside the same activity, so only its
                // destination changed.
                println("== then: " + currentDestination(controller.get()))
                dump(controller.get().window.decorView, 0)
            } else show(next)
        }
        // Runs the tasks posted while the activities were destroyed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the activity the splash started, prints it, then closes onboarding and prints where it leads. */
    private fun show(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<android.app.Activity>
        Robolectric.buildActivity(cls, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            println("== then: ${cls.simpleName} (${currentDestination(controller.get())})")
            dump(controller.get().window.decorView, 0)
            // Any screen without this button ends after the first dump.
            val close = controller.get().findViewById<View>(R.id.close_onboarding_btn) ?: return
            close.performClick()
            // Two seconds of looper time let the close action and its navigation finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            println("== after its close button: ${currentDestination(controller.get())}")
            dump(controller.get().window.decorView, 0)
        }
    }

    /**
     * Looks one level down, at the fragments inside each top fragment (such as a NavHostFragment's
     * current destination), and takes the last; otherwise the activity's own name.
     */
    private fun currentDestination(activity: android.app.Activity): String =
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.flatMap { it.childFragmentManager.fragments }
            ?.lastOrNull()?.javaClass?.simpleName ?: activity.javaClass.simpleName

    private fun dump(v: View, depth: Int) {
        // Invisible and gone views are skipped with their whole subtree.
        if (v.visibility != View.VISIBLE) return
        val pad = "  ".repeat(depth)
        when {
            v is TextView -> println("$pad${v.javaClass.simpleName}: \"${v.text}\"")
            // A Compose host has no TextViews, so its unmerged semantics tree is printed, listing
            // every Text node separately.
            v is ViewRootForTest -> dumpSemantics(v.semanticsOwner.unmergedRootSemanticsNode, "$pad[compose] ")
        }
        // Children are visited for every ViewGroup, one indent level deeper.
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun dumpSemantics(node: SemanticsNode, pad: String) {
        // The Text property is a list of strings, joined with ", ".
        node.config.getOrNull(SemanticsProperties.Text)?.let { println("$pad${it.joinToString()}") }
        node.children.forEach { dumpSemantics(it, pad) }
    }
}
