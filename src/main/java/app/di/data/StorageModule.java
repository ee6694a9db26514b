/*
 * Empty module type; the two database factories only null-check an instance of it.
 */
package app.di.data;

public final class StorageModule {
}
