/*
 * Empty interface; it declares no methods or constants.
 */
package j.a.g;

public interface a {
}
