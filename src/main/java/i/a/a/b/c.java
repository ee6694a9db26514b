package i.a.a.b;

/**
 * Empty abstract class; it declares no fields, methods or constructors.
 */
public abstract class c {
}
