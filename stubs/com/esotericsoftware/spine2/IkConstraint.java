// Stand-in for com.esotericsoftware.spine2.IkConstraint of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

public class IkConstraint {
	final IkConstraintData data;

	public IkConstraint(IkConstraintData data) {
		this.data = data;
	}

	public IkConstraintData getData() {
		return data;
	}
}
