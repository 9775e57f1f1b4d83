/*
 * Single, lazily created game object for this dialogue, named by this package's AssetInfo.TYPE key
 * through getGameName.
 */
package com.obmebex.ai.obteno.game.i.dialogue4;

import com.obmebex.ai.obteno.game.i.base.IDialogueGame;

public class IDialogue4Game extends IDialogueGame<IDialogue4World, IDialogue4Asset> {

	private static IDialogue4Game instance;

	public static IDialogue4Game getInstance() {
		if (instance == null) {
			instance = new IDialogue4Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
