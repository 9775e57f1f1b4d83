/*
 * Game entry point for this lesson, reached through a lazily created shared instance, which
 * reports the asset type key from this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.m.dialogue4;

import com.obmebex.ai.obteno.game.m.base.MDialogueGame;

public class MDialogue4Game extends MDialogueGame<MDialogue4World, MDialogue4Asset> {

	private static MDialogue4Game instance;
	
	/**
	 * The first call creates the instance, and every later call returns that same object.
	 */
	static public MDialogue4Game getInstance() {
		if(instance == null) {
			instance = new MDialogue4Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
