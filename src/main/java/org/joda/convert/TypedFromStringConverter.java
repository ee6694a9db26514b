/*
 * Declares a package-private interface that extends FromStringConverter and adds no members.
 */
package org.joda.convert;

interface TypedFromStringConverter<T> extends FromStringConverter<T> {}
