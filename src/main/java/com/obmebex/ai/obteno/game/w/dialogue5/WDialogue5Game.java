/*
 * Game class for this lesson, tied to WDialogue5World and WDialogue5Asset and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.dialogue5;

import com.obmebex.ai.obteno.game.w.base.WDialogueGame;

public class WDialogue5Game extends WDialogueGame<WDialogue5World, WDialogue5Asset> {

	private static WDialogue5Game instance;

	/**
	 * Builds the instance on the first call, then returns that same one afterward.
	 */
	public static WDialogue5Game getInstance() {
		if (instance == null) {
			instance = new WDialogue5Game();
		}

		return instance;
	}

	public WDialogue5Game() {

	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
