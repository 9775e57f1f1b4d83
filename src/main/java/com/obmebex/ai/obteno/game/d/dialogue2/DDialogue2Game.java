/*
 * Entry point for dialogue 2, reached through one lazily created instance, which reports
 * AssetInfo.TYPE, "d.dialogue2", as its asset type.
 */
package com.obmebex.ai.obteno.game.d.dialogue2;

import com.obmebex.ai.obteno.game.d.base.DDialogueGame;

public class DDialogue2Game extends DDialogueGame<DDialogue2World, DDialogue2Asset> {

	private static DDialogue2Game instance;

	public static DDialogue2Game getInstance() {
		if (instance == null) {
			instance = new DDialogue2Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
