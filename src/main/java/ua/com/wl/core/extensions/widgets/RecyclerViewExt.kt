package ua.com.wl.core.extensions.widgets
