/*
 * Ties this lesson's world and asset types to the shared dialogue game, keeps one lazily created
 * instance, and reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.dialogue2;

import com.obmebex.ai.obteno.game.y.base.YDialogueGame;

public class YDialogue2Game extends YDialogueGame<YDialogue2World, YDialogue2Asset> {

	private static YDialogue2Game instance;

	public static YDialogue2Game getInstance() {
		if (instance == null) {
			instance = new YDialogue2Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
