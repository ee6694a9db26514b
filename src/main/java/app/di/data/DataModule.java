/*
 * Declares an empty module class with no fields, methods or state.
 */
package app.di.data;

public final class DataModule {
}
