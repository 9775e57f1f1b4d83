/*
 * Binds ZDialogue2World and ZDialogue2Asset to the base dialogue game as one lazily created
 * instance.
 */
package com.obmebex.ai.obteno.game.z.dialogue2;

import com.obmebex.ai.obteno.game.z.base.ZDialogueGame;

public class ZDialogue2Game extends ZDialogueGame<ZDialogue2World, ZDialogue2Asset> {

	/**
	 * 单例模式
	 */
	private static ZDialogue2Game instance;

	public static ZDialogue2Game getInstance() {
		if (instance == null) {
			instance = new ZDialogue2Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
