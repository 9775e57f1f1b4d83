/*
 * Shared game object for the first dialogue, tied to its world and asset classes.
 */
package com.obmebex.ai.obteno.game.w.dialogue1;

import com.obmebex.ai.obteno.game.w.base.WDialogueGame;

public class WDialogue1Game extends WDialogueGame<WDialogue1World, WDialogue1Asset> {

	private static WDialogue1Game instance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static WDialogue1Game getInstance() {
		if (instance == null) {
			instance = new WDialogue1Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		// Reports the w.dialogue1 key from AssetInfo as the game name.
		return AssetInfo.TYPE;
	}
}
