/*
 * Lesson entry point: getInstance creates one instance on its first call and returns that same
 * instance afterwards, and its game name is the AssetInfo.TYPE key from this package.
 */
package com.obmebex.ai.obteno.game.x.dialogue3;

import com.obmebex.ai.obteno.game.x.base.XDialogueGame;

public class XDialogue3Game extends XDialogueGame<XDialogue3World, XDialogue3Asset> {

	private static XDialogue3Game instance;

	public static XDialogue3Game getInstance() {
		if (instance == null){
			instance = new XDialogue3Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
