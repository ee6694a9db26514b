package ua.com.wl.presentation.screens.chain

import androidx.compose.runtime.MutableState

// Page count of the chain images pager.
internal fun chainImagesCount(images: MutableState<List<String>>): () -> Int = { images.value.size }
