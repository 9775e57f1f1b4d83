/*
 * Dialogue world that runs the base preparation and then names three voice keys as finalAudios.
 */
package com.obmebex.ai.obteno.game.y.dialogue1;

import com.obmebex.ai.obteno.game.y.base.YDialogueWorld;

public class YDialogue1World extends YDialogueWorld<YDialogue1Game, YDialogue1Asset> {

	public YDialogue1World(YDialogue1Asset assets) {
		super(assets);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		// Each key must match an entry in this package's VoiceInfo.
		finalAudios = new String[] {
			"y_dialogue1_5_yangyang",
			"y_dialogue1_5a_yangyang",
			"y_dialogue1_6_yangyang"
		};
	}
}
