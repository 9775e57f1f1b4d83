/*
 * Lazily creates one shared game object for dialogue7 and reports AssetInfo.TYPE as its name,
 * which links it to the matching asset entries.
 */
package com.obmebex.ai.obteno.game.i.dialogue7;

import com.obmebex.ai.obteno.game.i.base.IDialogueGame;

public class IDialogue7Game extends IDialogueGame<IDialogue7World, IDialogue7Asset> {

	private static IDialogue7Game instance = null;

	public static IDialogue7Game getInstance() {
		if (instance == null) {
			instance = new IDialogue7Game();
		}

		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
