/*
 * Dialogue game for this package, created lazily as one shared instance, so later getInstance
 * calls return the same object; getAssetType returns this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.dialogue1;

import com.obmebex.ai.obteno.game.l.base.LDialogueGame;

/**
 * 场景和内容主类
 *
 */
public class LDialogue1Game extends LDialogueGame<LDialogue1World, LDialogue1Asset> {

	private static LDialogue1Game instance;

	public static LDialogue1Game getInstance() {
		if (instance == null) {
			instance = new LDialogue1Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
