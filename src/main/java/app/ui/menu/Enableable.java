/*
 * Lets an object report whether it is currently enabled.
 */
package app.ui.menu;

public interface Enableable {
    boolean isEnabled();
}
