/*
 * Runs the base world preparation and then sets the lesson's closing voice lines.
 */
package com.obmebex.ai.obteno.game.x.dialogue3;

import com.obmebex.ai.obteno.game.x.base.XDialogueWorld;

public class XDialogue3World extends XDialogueWorld<XDialogue3Game, XDialogue3Asset> {

	public XDialogue3World(XDialogue3Asset asset) {
		super(asset);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		// Assigned after super.onPrepare(), so these three VoiceInfo ids stay in place even if the
		// base preparation writes this field.
		finalAudios = new String[] { "x_dialogue3_5_yangyang", "x_dialogue3_5a_yangyang", "x_dialogue3_6_yangyang"};

	}

}
