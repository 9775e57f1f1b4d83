/*
 * Lazily creates one shared dialogue1 game object that binds its world and asset types and reports
 * AssetInfo.TYPE, b.dialogue1, as its name.
 */
package com.obmebex.ai.obteno.game.b.dialogue1;

import com.obmebex.ai.obteno.game.b.base.BDialogueGame;

public class BDialogue1Game extends BDialogueGame<BDialogue1World, BDialogue1Asset> {

	private static BDialogue1Game instance;

	public static BDialogue1Game getInstance() {
		if (instance == null) {
			instance = new BDialogue1Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
