/*
 * Declares reading, checking for and clearing a single token string.
 */
package app.shop.warn;

public interface TokenStore {
    String getToken();

    boolean hasToken();

    void clearToken();
}
