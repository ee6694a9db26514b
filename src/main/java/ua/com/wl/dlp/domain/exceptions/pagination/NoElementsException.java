package ua.com.wl.dlp.domain.exceptions.pagination;

import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException;

/**
 * Exception, indicating that there are no elements in a list while scrolling.
 */
public final class NoElementsException extends CoreRuntimeException {

    /**
     * Carries no message or cause, so callers can tell it apart only by its type.
     */
    public NoElementsException() {
        super();
    }
}
