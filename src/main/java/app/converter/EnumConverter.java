/*
 * Generic base type for the enum converters; it declares no members itself.
 */
package app.converter;

public abstract class EnumConverter<E> {
}
