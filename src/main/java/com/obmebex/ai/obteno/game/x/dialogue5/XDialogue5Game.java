/*
 * Lesson entry point: getInstance creates one instance on its first call and returns that same
 * instance afterwards, and its game name is the AssetInfo.TYPE key from this package.
 */
package com.obmebex.ai.obteno.game.x.dialogue5;

import com.obmebex.ai.obteno.game.x.base.XDialogueGame;

public class XDialogue5Game extends XDialogueGame<XDialogue5World, XDialogue5Asset> {

	private static XDialogue5Game instance;

	public static XDialogue5Game getInstance() {
		if (instance == null){
			instance = new XDialogue5Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
