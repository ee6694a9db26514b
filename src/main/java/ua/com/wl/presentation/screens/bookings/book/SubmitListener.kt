package ua.com.wl.presentation.screens.bookings.book

/**call from composable scope*/
@Suppress("FunctionName")
fun submitListener(vm: BookFragmentVM) = {
    vm.onEvent(BookUiEvent.SUBMIT)
}
