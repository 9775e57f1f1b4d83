/*
 * Lazily creates and caches one dialogue7 game and supplies the asset key that the shared dialogue
 * base reads.
 */
package com.obmebex.ai.obteno.game.o.dialogue7;

import com.obmebex.ai.obteno.game.o.base.ODialogueGame;

public class ODialogue7Game extends ODialogueGame<ODialogue7World, ODialogue7Asset> {

	private static ODialogue7Game instance;

	public static ODialogue7Game getInstance() {
		if (instance == null) {
			instance = new ODialogue7Game();
		}
		return instance;
	}

	/**
	 * Reads the static AssetInfo.TYPE on each call, so any reassignment of that field changes the
	 * key.
	 */
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
