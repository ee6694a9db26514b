package ua.com.wl.presentation.errors;

public final class NativeCityException extends IllegalStateException {

    /**
     * A custom exception saying that there is no native city.
     */
    public NativeCityException() {
        // The fixed message is the only detail carried, because the constructor takes no
        // arguments.
        super("There is no native city");
    }
}
