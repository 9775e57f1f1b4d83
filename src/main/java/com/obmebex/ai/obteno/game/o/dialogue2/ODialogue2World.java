/*
 * Ties the dialogue world base to the second dialogue's types. After the base preparation, it
 * replaces finalAudios with three closing voice ids.
 */
package com.obmebex.ai.obteno.game.o.dialogue2;

import com.obmebex.ai.obteno.game.o.base.ODialogueWorld;

public class ODialogue2World extends ODialogueWorld<ODialogue2Game, ODialogue2Asset> {

	public ODialogue2World(ODialogue2Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		// Base setup runs first, so any finalAudios value it sets is overwritten here and not the
		// reverse. The three ids are defined in this package's VoiceInfo.
		super.onPrepare();

		// BEGIN CUSTOMIZATION
		// 自定义结尾
		finalAudios = new String[]{
				"o_dialogue2_5_yangyang",
				"o_dialogue2_5a_yangyang",
				"o_dialogue2_6_yangyang",
		};
		// END CUSTOMIZATION
	}
}
