/*
 * Receives a position together with its new enabled state.
 */
package app.ui.menu;

public interface ToggleListener {
    void onToggled(int position, boolean enabled);
}
