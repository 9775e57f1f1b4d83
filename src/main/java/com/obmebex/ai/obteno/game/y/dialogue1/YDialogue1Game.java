/*
 * Binds the dialogue world and asset types to YDialogueGame, and keeps one instance that is
 * created on first request. getAssetType returns the y.dialogue1 key.
 */
package com.obmebex.ai.obteno.game.y.dialogue1;

import com.obmebex.ai.obteno.game.y.base.YDialogueGame;

/**
 * 对话
 * 
 */
public class YDialogue1Game extends YDialogueGame<YDialogue1World, YDialogue1Asset> {
	private static YDialogue1Game instance;

	public static YDialogue1Game getInstance() {
		if (instance == null) {
			instance = new YDialogue1Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
