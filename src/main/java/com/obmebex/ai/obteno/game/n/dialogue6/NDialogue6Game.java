/*
 * Keeps one game for this scene, created on the first getInstance call and reused after that, and
 * reports this package's AssetInfo type key as its asset type.
 */
package com.obmebex.ai.obteno.game.n.dialogue6;

import com.obmebex.ai.obteno.game.n.base.NDialogueGame;

public class NDialogue6Game extends NDialogueGame<NDialogue6World, NDialogue6Asset> {

	private static NDialogue6Game instance;

	public static NDialogue6Game getInstance() {
		if (instance == null) {
			instance = new NDialogue6Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
