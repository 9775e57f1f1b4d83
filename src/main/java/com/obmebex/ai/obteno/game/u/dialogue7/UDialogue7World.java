/*
 * Extends the base dialogue world with a fixed list of closing voice lines.
 */
package com.obmebex.ai.obteno.game.u.dialogue7;

import com.obmebex.ai.obteno.game.u.base.UDialogueWorld;

public class UDialogue7World extends UDialogueWorld<UDialogue7Game, UDialogue7Asset> {

	public UDialogue7World(UDialogue7Asset asset) {
		super(asset);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		// Set after super.onPrepare(), replacing any value set there; these are VoiceInfo story
		// ids.
		finalAudios=new String[] { 
				"u_dialogue7_5_yangyang",
				"u_dialogue7_5a_yangyang",
				"u_dialogue7_6_yangyang" 
				};
	}
}
