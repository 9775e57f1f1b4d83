/*
 * Supplies one shared game instance, created on the first getInstance call and then reused, and
 * reports "v.dialogue2" as its asset type key.
 */
package com.obmebex.ai.obteno.game.v.dialogue2;

import com.obmebex.ai.obteno.game.v.base.VDialogueGame;

public class VDialogue2Game extends VDialogueGame<VDialogue2World, VDialogue2Asset> {

	private static VDialogue2Game instance;

	public static VDialogue2Game getInstance() {
		if (instance == null) {
			instance = new VDialogue2Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
