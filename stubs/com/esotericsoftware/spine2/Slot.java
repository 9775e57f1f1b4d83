// Stand-in for com.esotericsoftware.spine2.Slot of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.esotericsoftware.spine2.attachments.Attachment;

public class Slot {
	private final SlotData data;
	private Attachment attachment;

	public Slot(SlotData data) {
		this.data = data;
	}

	public SlotData getData() {
		return data;
	}

	public Attachment getAttachment() {
		return attachment;
	}

	public void setAttachment(Attachment attachment) {
		this.attachment = attachment;
	}
}
