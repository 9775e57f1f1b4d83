/*
 * World for dialogue 1 that names its closing voice keys while it prepares.
 */
package com.obmebex.ai.obteno.game.d.dialogue1;

import com.obmebex.ai.obteno.game.d.base.DDialogueWorld;

/**
 * 游戏世界
 */
public class DDialogue1World extends DDialogueWorld<DDialogue1Game, DDialogue1Asset> {

	public DDialogue1World(DDialogue1Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Set after super.onPrepare, so it replaces any value the base assigned there; each key is
		// an entry in VoiceInfo.
		finalAudios = new String[] {
			"d_dialogue1_5_yangyang",
			"d_dialogue1_5a_yangyang",
			"d_dialogue1_6_yangyang"
		};
	}
}
