package ua.com.wl.presentation.screens.bookings
