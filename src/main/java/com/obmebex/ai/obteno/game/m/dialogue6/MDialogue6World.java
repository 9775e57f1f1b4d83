/*
 * World for the cookie lesson, which after the base preparation sets a raised position and names
 * the voice lines that close the lesson.
 */
package com.obmebex.ai.obteno.game.m.dialogue6;

import com.obmebex.ai.obteno.game.m.base.MDialogueWorld;

public class MDialogue6World extends MDialogueWorld<MDialogue6Game, MDialogue6Asset>{

	public MDialogue6World(MDialogue6Asset asset) {
		super(asset);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// The offset is on y only, so content at (100, 200) gives (100, 530).
		this.raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
		
		// These ids must match VoiceInfo entries in this package character for character: the
		// recap line, its translated sentence, and the extra banana example.
		this.finalAudios = new String[] {
				"m_dialogue6_5_yangyang",
				"m_dialogue6_5a_yangyang",
				"m_dialogue6_6_yangyang",
		};
	}
}
