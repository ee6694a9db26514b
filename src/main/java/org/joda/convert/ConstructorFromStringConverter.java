/*
 * Declares an empty package-private converter class implementing TypedFromStringConverter.
 */
package org.joda.convert;

final class ConstructorFromStringConverter<T> implements TypedFromStringConverter<T> {}
