package app.di.data;

/**
 * Holds no state; the factories below only null-check it.
 */
public final class AppModule {
}
