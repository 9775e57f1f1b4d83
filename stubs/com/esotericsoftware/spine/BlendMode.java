package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.GL20;

/**
 * Stand-in for the Spine runtime's BlendMode as the project's own runtime had it: the served
 * spine-libgdx 3.8.55.1 modes (same order, factors and members, so the served skeleton readers and
 * renderer use it unchanged) and alphaMask, which the scenes set on a "_alpha" slot so that the
 * slot's alpha masks what is already drawn under it (destination times source alpha). The served
 * runtime has no such mode, and its enum can't be extended, so this copy is the one built.
 */
public enum BlendMode {
	normal(GL20.GL_SRC_ALPHA, GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_ALPHA), //
	additive(GL20.GL_SRC_ALPHA, GL20.GL_ONE, GL20.GL_ONE), //
	multiply(GL20.GL_DST_COLOR, GL20.GL_DST_COLOR, GL20.GL_ONE_MINUS_SRC_ALPHA), //
	screen(GL20.GL_ONE, GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_COLOR), //
	alphaMask(GL20.GL_ZERO, GL20.GL_ZERO, GL20.GL_SRC_ALPHA);

	int source, sourcePMA, dest;

	BlendMode (int source, int sourcePMA, int dest) {
		this.source = source;
		this.sourcePMA = sourcePMA;
		this.dest = dest;
	}

	public int getSource (boolean premultipliedAlpha) {
		return premultipliedAlpha ? sourcePMA : source;
	}

	public int getDest () {
		return dest;
	}

	public static final BlendMode[] values = values();
}
