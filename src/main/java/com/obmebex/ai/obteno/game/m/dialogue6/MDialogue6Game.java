/*
 * Game entry point for this lesson, reached through a lazily created shared instance, which
 * reports the asset type key from this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.m.dialogue6;

import com.obmebex.ai.obteno.game.m.base.MDialogueGame;

public class MDialogue6Game extends MDialogueGame<MDialogue6World, MDialogue6Asset> {

	private static MDialogue6Game instance;
	
	/**
	 * The first call creates the instance, and every later call returns that same object.
	 */
	static public MDialogue6Game getInstance() {
		if(instance == null) {
			instance = new MDialogue6Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
