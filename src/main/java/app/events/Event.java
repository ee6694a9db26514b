/*
 * Marker for app events; ShopEvent skips it and implements BaseEvent only.
 */
package app.events;

public interface Event extends BaseEvent {
}
