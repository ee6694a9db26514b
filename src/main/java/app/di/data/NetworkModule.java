/*
 * Empty module type; factories here only null-check an instance of it.
 */
package app.di.data;

public final class NetworkModule {
}
