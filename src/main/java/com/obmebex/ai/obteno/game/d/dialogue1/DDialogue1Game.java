/*
 * Entry point for dialogue 1, reached through one lazily created instance, which reports
 * AssetInfo.TYPE, "d.dialogue1", as its asset type.
 */
package com.obmebex.ai.obteno.game.d.dialogue1;

import com.obmebex.ai.obteno.game.d.base.DDialogueGame;

public class DDialogue1Game extends DDialogueGame<DDialogue1World, DDialogue1Asset> {

	private static DDialogue1Game instance;

	public static DDialogue1Game getInstance() {
		if (instance == null) {
			instance = new DDialogue1Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
