/*
 * Single, lazily created game object for this dialogue, whose game name is the AssetInfo.TYPE key
 * from the same package.
 */
package com.obmebex.ai.obteno.game.i.dialogue2;

import com.obmebex.ai.obteno.game.i.base.IDialogueGame;

public class IDialogue2Game extends IDialogueGame<IDialogue2World, IDialogue2Asset> {

	private static IDialogue2Game instance;

	public static IDialogue2Game getInstance() {
		if (instance == null) {
			instance = new IDialogue2Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
