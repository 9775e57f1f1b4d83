/*
 * Game entry point for this lesson, reached through a lazily created shared instance, which
 * reports the asset type key from this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.m.dialogue5;

import com.obmebex.ai.obteno.game.m.base.MDialogueGame;

public class MDialogue5Game extends MDialogueGame<MDialogue5World, MDialogue5Asset> {

	private static MDialogue5Game instance;
	
	/**
	 * The first call creates the instance, and every later call returns that same object.
	 */
	static public MDialogue5Game getInstance() {
		if(instance == null) {
			instance = new MDialogue5Game();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
