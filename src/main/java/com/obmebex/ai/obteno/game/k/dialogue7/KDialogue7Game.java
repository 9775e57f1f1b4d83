/*
 * Game entry for this dialogue lesson. It is reached through a shared instance created on first
 * request, and it reports the asset type named in AssetInfo.
 */
package com.obmebex.ai.obteno.game.k.dialogue7;

import com.obmebex.ai.obteno.game.k.base.KDialogueGame;

public class KDialogue7Game extends KDialogueGame<KDialogue7World, KDialogue7Asset> {

	private static KDialogue7Game instance;

	public static KDialogue7Game getInstance() {
		if (instance == null) {
			instance = new KDialogue7Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
