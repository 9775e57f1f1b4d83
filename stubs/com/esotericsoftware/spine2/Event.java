// Stand-in for com.esotericsoftware.spine2.Event of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

public class Event {
	private final EventData data;

	public Event(EventData data) {
		this.data = data;
	}

	public EventData getData() {
		return data;
	}
}
