// Stand-in for com.esotericsoftware.spine2.attachments.BoundingBoxAttachment of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2.attachments;

public class BoundingBoxAttachment extends Attachment {
	private float[] vertices;

	public BoundingBoxAttachment(String name) {
		super(name);
	}

	public float[] getVertices() {
		return vertices;
	}

	public void setVertices(float[] vertices) {
		this.vertices = vertices;
	}
}
