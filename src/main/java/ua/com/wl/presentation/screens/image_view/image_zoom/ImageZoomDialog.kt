/*
 * Shows a full-screen image zoom dialog reached through navigation. Its arguments are read lazily
 * from the navigation bundle. onCreateView builds a ComposeView and keeps it in a field, and
 * onViewCreated then fills that view with ImageZoomScreen. A tap on the screen pops this dialog's
 * destination off the back stack.
 */
package ua.com.wl.presentation.screens.image_view.image_zoom

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination

class ImageZoomDialog : DialogFragment() {

    private var composeView: ComposeView? = null

    private val args: ImageZoomDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), R.style.Theme_Dialog_SemiTransparent) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
        // composition lives only as long as the fragment's view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        composeView?.setContent {
            ImageZoomScreen(
                image = args.image,
                saturation = args.saturation
            ) {
                // If no nav controller is found for this destination, the safe call makes the tap
                // do nothing.
                findNavControllerForDestination(R.id.imageZoomDialog)?.popBackStack()
            }
        }
    }
}
