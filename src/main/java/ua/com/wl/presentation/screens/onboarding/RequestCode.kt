/*
 * Keeps one shared constant so the sender and receiver of a result compare the same code.
 */
package ua.com.wl.presentation.screens.onboarding

/**
 * Request codes the onboarding pager hands to its pages with a permission result.
 */
object RequestCode {
    const val LOCATION = 157
}
