/*
 * Keeps one game for this scene, created on the first getInstance call and reused after that, and
 * reports this package's AssetInfo type key as its asset type.
 */
package com.obmebex.ai.obteno.game.n.dialogue7;

import com.obmebex.ai.obteno.game.n.base.NDialogueGame;

public class NDialogue7Game extends NDialogueGame<NDialogue7World, NDialogue7Asset> {

	private static NDialogue7Game instance;

	public static NDialogue7Game getInstance() {
		if (instance == null) {
			instance = new NDialogue7Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
