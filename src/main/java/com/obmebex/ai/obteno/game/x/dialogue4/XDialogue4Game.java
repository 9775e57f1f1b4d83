/*
 * Lesson entry point: getInstance creates one instance on its first call and returns that same
 * instance afterwards, and its game name is the AssetInfo.TYPE key from this package.
 */
package com.obmebex.ai.obteno.game.x.dialogue4;

import com.obmebex.ai.obteno.game.x.base.XDialogueGame;

public class XDialogue4Game extends XDialogueGame<XDialogue4World, XDialogue4Asset> {

	private static XDialogue4Game instance;

	public static XDialogue4Game getInstance() {
		if (instance == null){
			instance = new XDialogue4Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
