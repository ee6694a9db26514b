package ua.com.wl.archetype.core.android.view.fragment.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheet dialogs.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
