package ua.com.wl.presentation.screens.faq

import com.google.gson.annotations.SerializedName

/**
 * The bundled FAQ file: the same "elements" array that app.faq.presentation.FaqList reads, here
 * with the id and tag of each entry.
 */
data class FaqList(@SerializedName("elements") val items: List<FaqItem>)
