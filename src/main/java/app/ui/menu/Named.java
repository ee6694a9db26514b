/*
 * Declares no members; MenuConfig's constructor takes one as a parameter.
 */
package app.ui.menu;

public interface Named {
}
