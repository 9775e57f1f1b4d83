package app.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * EventBus implementation
 */
public class EventBus {
	/**
	 * Every registered subscriber, kept once; register and isRegistered check this list, not the
	 * per-type map.
	 */
	private List<Subscriber> listeners;
	private HashMap<Class, List<Subscriber>> listenersByType;

	/**
	 * Create an event bus
	 */
	public EventBus() {
		listeners = new ArrayList<>();
		listenersByType = new HashMap<>();
	}

	/**
	 * Check if a subscriber is already registered.
	 */
	public boolean isRegistered(Subscriber subscriber) {
		return listeners.contains(subscriber);
	}

	/**
	 * Publish an event into the event bus.
	 * 
	 * @param outcome Any class instance that is part of an event.
	 */
	public void publish(Outcome outcome) {
		if (outcome == null) {
			return;
		}

		// dispatch outcome to the listeners registered for its exact class
		if (listenersByType.containsKey(outcome.getClass())) {
			for (Subscriber listener : listenersByType.get(outcome.getClass())) {
				// onEvent runs while this type's list is being iterated, so registering or
				// unregistering a subscriber of the same type from inside it can throw
				// ConcurrentModificationException.
				listener.onEvent(outcome);
			}
		}
	}

	/**
	 * Register a subscriber into the event bus.
	 */
	public void register(Subscriber subscriber) {
		// Registering twice is a no-op. unregister calls getEventTypes again, so it must return
		// the same types as at registration.
		if (listeners.contains(subscriber)) {
			return;
		}

		listeners.add(subscriber);

		// Register the listener as per supported types
		for (Class type : subscriber.getEventTypes()) {
			List<Subscriber> l;
			if (!listenersByType.containsKey(type)) {
				// this is the first listener of this event type
				l = new ArrayList<Subscriber>();
				listenersByType.put(type, l);
			} else {
				l = listenersByType.get(type);
			}

			if (!l.contains(subscriber)) {
				l.add(subscriber);
			}
		}
	}

	/**
	 * Unregister a subscriber from the event bus.
	 */
	public void unregister(Subscriber subscriber) {
		listeners.remove(subscriber);
		for (Class type : subscriber.getEventTypes()) {
			if (listenersByType.containsKey(type) && listenersByType.get(type).contains(subscriber)) {
				listenersByType.get(type).remove(subscriber);
			}
		}
	}
}
