package ua.com.wl.presentation.screens.shop
