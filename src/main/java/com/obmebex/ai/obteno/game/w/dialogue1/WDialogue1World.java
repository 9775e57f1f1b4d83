/*
 * Dialogue world that relies on the shared dialogue world for its behaviour and only picks the
 * closing audio ids.
 */
package com.obmebex.ai.obteno.game.w.dialogue1;

import com.obmebex.ai.obteno.game.w.base.WDialogueWorld;

public class WDialogue1World extends WDialogueWorld<WDialogue1Game, WDialogue1Asset> {

	public WDialogue1World(WDialogue1Asset assets) {
		super(assets);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Runs after the base preparation and points to the voice entries 5, 5a and 6 in
		// VoiceInfo, which are the closing explanation lines.
		finalAudios = new String[] {
				"w_dialogue1_5_yangyang",
				"w_dialogue1_5a_yangyang",
				"w_dialogue1_6_yangyang"
		};
	}
}
