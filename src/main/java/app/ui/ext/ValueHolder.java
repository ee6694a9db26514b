/*
 * Final generic type that declares no fields or methods.
 */
package app.ui.ext;

public final class ValueHolder<T> {

}
