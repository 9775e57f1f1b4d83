package app.events;

/**
 * Marker for anything published on the EventBus. Subscribers are picked by the outcome's exact
 * class, so an outcome carries its data in its own fields.
 */
public interface Outcome {
}
