/*
 * Declares an empty module class with no fields, methods or state.
 */
package app.di.interactors;

public final class InteractorsModule {
}
