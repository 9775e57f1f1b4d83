// Stand-in for com.esotericsoftware.spine2.attachments.Attachment of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2.attachments;

public abstract class Attachment {
	private final String name;

	public Attachment(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
