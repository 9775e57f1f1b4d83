package app.events;

/**
 * An object that subscribe to events.
 */
public interface Subscriber {

	/**
	 * The event types to subscribe to.
	 */
	Class[] getEventTypes();

	/**
	 * Callback for event publishing.
	 * 
	 * @param event Any class instance that is part of an event.
	 */
	void onEvent(Object event);
}
