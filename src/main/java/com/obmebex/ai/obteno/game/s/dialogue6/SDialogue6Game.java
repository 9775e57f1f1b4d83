/*
 * Binds this dialogue's world and asset types to SDialogueGame, keeps one shared instance, and
 * reports AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.s.dialogue6;

import com.obmebex.ai.obteno.game.s.base.SDialogueGame;

public class SDialogue6Game extends SDialogueGame<SDialogue6World, SDialogue6Asset> {

	private static SDialogue6Game instance;

	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static SDialogue6Game getInstance() {
		if (instance == null) {
			instance = new SDialogue6Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
