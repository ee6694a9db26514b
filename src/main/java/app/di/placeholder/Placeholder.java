/*
 * Declares an empty final class with no fields or methods.
 */
package app.di.placeholder;

public final class Placeholder {
}
