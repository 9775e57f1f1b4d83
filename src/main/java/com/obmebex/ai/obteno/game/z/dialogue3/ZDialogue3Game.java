/*
 * Binds ZDialogue3World and ZDialogue3Asset to the base dialogue game as one lazily created
 * instance.
 */
package com.obmebex.ai.obteno.game.z.dialogue3;

import com.obmebex.ai.obteno.game.z.base.ZDialogueGame;

public class ZDialogue3Game extends ZDialogueGame<ZDialogue3World, ZDialogue3Asset> {

	/**
	 * 单例模式
	 */
	private static ZDialogue3Game instance;

	public static ZDialogue3Game getInstance() {
		if (instance == null) {
			instance = new ZDialogue3Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
