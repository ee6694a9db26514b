/*
 * show() puts the URL list into the fragment arguments as an ArrayList and shows the dialog tagged
 * with its class name. onCreateView reads the list back and renders it in a ComposeView.
 */
package app.imageslider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ua.com.wl.presentation.compose.common_view.ImagesDialog

/**
 * Shows photos one page each, full screen (ImagesDialog); closing it removes the fragment.
 */
class ImageSliderDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // A missing key yields an empty list. requireArguments still throws when no bundle was
            // set, but show() always sets one.
            val photoUrls = requireArguments().getStringArrayList(PHOTO_URLS).orEmpty()
            // dismissAllowingStateLoss still dismisses after the host has saved its state, where a
            // plain dismiss would throw.
            setContent { ImagesDialog(images = photoUrls) { dismissAllowingStateLoss() } }
        }

    companion object {
        private const val PHOTO_URLS = "photo_urls"

        fun show(fragmentManager: FragmentManager, photoUrls: List<String>) {
            // The list goes in as an ArrayList so the bundle can hold it. Arguments survive
            // fragment recreation, which constructor parameters would not.
            ImageSliderDialog().apply { arguments = bundleOf(PHOTO_URLS to ArrayList(photoUrls)) }
                .show(fragmentManager, ImageSliderDialog::class.java.name)
        }
    }
}
