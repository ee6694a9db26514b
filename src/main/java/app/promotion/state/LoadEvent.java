/*
 * Defines load events as subclasses, each with a single shared INSTANCE. None overrides equals, so
 * events compare by identity; PromotionRefreshListener puts Refresh into the view model's state.
 */
package app.promotion.state;

/**
 * [LoadEvent] types.
 */
public class LoadEvent {

    public static final class Prepend extends LoadEvent {

        public static final Prepend INSTANCE = new Prepend();
    }

    public static final class Append extends LoadEvent {

        public static final Append INSTANCE = new Append();
    }

    public static final class Refresh extends LoadEvent {

        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Idle extends LoadEvent {

        public static final Idle INSTANCE = new Idle();
    }
}
