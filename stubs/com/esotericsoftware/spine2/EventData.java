// Stand-in for com.esotericsoftware.spine2.EventData of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

public class EventData {
	public final String name;
	public int intValue;
	public float floatValue;
	public String stringValue;

	public EventData(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
