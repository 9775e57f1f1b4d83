/*
 * Supplies one shared game instance, created on the first getInstance call and then reused, and
 * reports "v.dialogue3" as its asset type key.
 */
package com.obmebex.ai.obteno.game.v.dialogue3;

import com.obmebex.ai.obteno.game.v.base.VDialogueGame;

public class VDialogue3Game extends VDialogueGame<VDialogue3World, VDialogue3Asset> {

	private static VDialogue3Game instance;

	public static VDialogue3Game getInstance() {
		if (instance == null) {
			instance = new VDialogue3Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
