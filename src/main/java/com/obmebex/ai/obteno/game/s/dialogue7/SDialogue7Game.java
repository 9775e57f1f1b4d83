/*
 * Binds this dialogue's world and asset types to SDialogueGame, keeps one shared instance, and
 * reports AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.s.dialogue7;

import com.obmebex.ai.obteno.game.s.base.SDialogueGame;

public class SDialogue7Game extends SDialogueGame<SDialogue7World, SDialogue7Asset> {

	private static SDialogue7Game instance;

	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static SDialogue7Game getInstance() {
		if (instance == null) {
			instance = new SDialogue7Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
