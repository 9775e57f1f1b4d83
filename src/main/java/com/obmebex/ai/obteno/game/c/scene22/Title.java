package com.obmebex.ai.obteno.game.c.scene22;

import app.garvivio.ObtenoWordBank;

/**
 * The titles the scene shows, taken from the app's table of display text.
 */
public final class Title {

	public static final class Type {
		/** The title of the snow-shovelling game. */
		static public String GAME = ObtenoWordBank.laborHabitTitle;
	}
}
