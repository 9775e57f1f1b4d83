// Stand-in for com.esotericsoftware.spine2.attachments.SkeletonAttachment of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2.attachments;

import com.esotericsoftware.spine2.Skeleton;

public class SkeletonAttachment extends Attachment {
	private Skeleton skeleton;

	public SkeletonAttachment(String name) {
		super(name);
	}

	public Skeleton getSkeleton() {
		return skeleton;
	}

	public void setSkeleton(Skeleton skeleton) {
		this.skeleton = skeleton;
	}
}
