package ua.com.wl.presentation.errors;

public final class CurrentShopException extends IllegalStateException {

    /**
     * A custom exception saying that there is no current shop.
     */
    public CurrentShopException() {
        // The fixed message is the only detail carried, because the constructor takes no
        // arguments.
        super("There is no current shop");
    }
}
