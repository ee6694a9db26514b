package ua.com.wl.presentation.screens.chain
