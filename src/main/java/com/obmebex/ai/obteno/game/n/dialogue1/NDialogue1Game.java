/*
 * Lazily created single game for this dialogue lesson; its asset type is AssetInfo.TYPE from the
 * same package.
 */
package com.obmebex.ai.obteno.game.n.dialogue1;

import com.obmebex.ai.obteno.game.n.base.NDialogueGame;

public class NDialogue1Game extends NDialogueGame<NDialogue1World, NDialogue1Asset> {

	private static NDialogue1Game instance;

	public static NDialogue1Game getInstance() {
		// The first call builds the instance, and every later call returns that same object.
		if (instance == null) {
			instance = new NDialogue1Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
