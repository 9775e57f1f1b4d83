/*
 * Keeps one game for this scene, created on the first getInstance call and reused after that, and
 * reports this package's AssetInfo type key as its asset type.
 */
package com.obmebex.ai.obteno.game.n.dialogue5;

import com.obmebex.ai.obteno.game.n.base.NDialogueGame;

public class NDialogue5Game extends NDialogueGame<NDialogue5World, NDialogue5Asset> {

	private static NDialogue5Game instance;

	public static NDialogue5Game getInstance() {
		if (instance == null) {
			instance = new NDialogue5Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
