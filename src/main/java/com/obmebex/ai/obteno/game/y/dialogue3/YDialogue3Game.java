/*
 * Ties this lesson's world and asset types to the shared dialogue game, keeps one lazily created
 * instance, and reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.dialogue3;

import com.obmebex.ai.obteno.game.y.base.YDialogueGame;

public class YDialogue3Game extends YDialogueGame<YDialogue3World, YDialogue3Asset> {

	private static YDialogue3Game instance;

	public static YDialogue3Game getInstance() {
		if (instance == null) {
			instance = new YDialogue3Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
