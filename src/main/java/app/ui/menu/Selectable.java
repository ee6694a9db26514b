/*
 * Lets an object report whether it is currently checked.
 */
package app.ui.menu;

public interface Selectable {
    boolean isChecked();
}
