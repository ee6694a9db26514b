package ua.com.wl.utils
