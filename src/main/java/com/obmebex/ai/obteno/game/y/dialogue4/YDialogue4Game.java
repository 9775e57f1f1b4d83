package com.obmebex.ai.obteno.game.y.dialogue4;

import com.obmebex.ai.obteno.game.y.base.YDialogueGame;

public class YDialogue4Game extends YDialogueGame<YDialogue4World, YDialogue4Asset> {

	private static YDialogue4Game instance;

	/**
	 * The instance is created on the first call, and every later call returns that same instance.
	 */
	public static YDialogue4Game getInstance() {
		if (instance == null) {
			instance = new YDialogue4Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
