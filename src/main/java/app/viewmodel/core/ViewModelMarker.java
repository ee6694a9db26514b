package app.viewmodel.core;

/**
 * Base type for the values kept in {@link ViewModelRegistry}.
 */
public class ViewModelMarker {}
