package app.viewmodel.core;

import java.util.HashMap;

/**
 * Holds one {@link SingleLiveEvent} per class of {@link ViewModelMarker}.
 */
public final class ViewModelRegistry {

  /**
   * Keyed by class, so each class holds at most one event.
   */
  public final HashMap<kotlin.reflect.KClass<? extends ViewModelMarker>, SingleLiveEvent<? extends ViewModelMarker>> events;

  public ViewModelRegistry() {
    events = new HashMap<>();
  }

}
