// Stand-in for com.esotericsoftware.spine2.Skin of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine2.attachments.Attachment;

public class Skin {
	public final String name;
	public final ObjectMap<Key, Attachment> attachments = new ObjectMap<Key, Attachment>();

	public Skin(String name) {
		this.name = name;
	}

	public void addAttachment(int slotIndex, String name, Attachment attachment) {
		Key key = new Key();
		key.slotIndex = slotIndex;
		key.name = name;
		attachments.put(key, attachment);
	}

	public Attachment getAttachment(int slotIndex, String name) {
		Key key = new Key();
		key.slotIndex = slotIndex;
		key.name = name;
		return attachments.get(key);
	}

	public static class Key {
		public int slotIndex;
		public String name;

		public int hashCode() {
			return 31 * (31 + name.hashCode()) + slotIndex;
		}

		public boolean equals(Object object) {
			if (!(object instanceof Key)) return false;
			Key other = (Key) object;
			return slotIndex == other.slotIndex && name.equals(other.name);
		}
	}
}
