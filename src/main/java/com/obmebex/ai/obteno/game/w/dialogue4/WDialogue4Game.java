/*
 * Game class for this lesson, tied to WDialogue4World and WDialogue4Asset and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.dialogue4;

import com.obmebex.ai.obteno.game.w.base.WDialogueGame;

public class WDialogue4Game extends WDialogueGame<WDialogue4World, WDialogue4Asset> {

	private static WDialogue4Game instance;

	/**
	 * Builds the instance on the first call, then returns that same one afterward.
	 */
	public static WDialogue4Game getInstance() {
		if (instance == null) {
			instance = new WDialogue4Game();
		}

		return instance;
	}

	public WDialogue4Game() {

	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
