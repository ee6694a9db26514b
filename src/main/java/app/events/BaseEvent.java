/*
 * Empty marker type shared by all event classes here, directly by ShopEvent.
 */
package app.events;

public interface BaseEvent {
}
