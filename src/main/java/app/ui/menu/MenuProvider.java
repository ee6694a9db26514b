/*
 * Supplies a MenuConfig from whatever object implements it.
 */
package app.ui.menu;

public interface MenuProvider {
    MenuConfig getMenu();
}
