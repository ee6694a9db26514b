/*
 * Declares an empty router class with no members or behavior.
 */
package ua.com.wl.presentation.screens.main

class MainRouter
