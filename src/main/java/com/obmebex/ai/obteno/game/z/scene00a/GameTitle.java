package com.obmebex.ai.obteno.game.z.scene00a;

import app.garvivio.ObtenoWordBank;

/**
 * The title the scene shows, taken from the app's table of display text.
 */
public final class GameTitle {

	public static final class Style {
		/** The title shown and spoken during cutscene_1, where the Z fairy is a zoologist. */
		static public String NORMAL = ObtenoWordBank.natureScienceTitle;
	}
}
