package ua.com.wl.dlp.core.extensions
