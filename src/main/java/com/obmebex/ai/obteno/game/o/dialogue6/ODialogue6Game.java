/*
 * Lazily creates and caches one dialogue6 game and supplies the asset key that the shared dialogue
 * base reads.
 */
package com.obmebex.ai.obteno.game.o.dialogue6;

import com.obmebex.ai.obteno.game.o.base.ODialogueGame;

public class ODialogue6Game extends ODialogueGame<ODialogue6World, ODialogue6Asset> {

	private static ODialogue6Game instance;

	public static ODialogue6Game getInstance() {
		if (instance == null) {
			instance = new ODialogue6Game();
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
