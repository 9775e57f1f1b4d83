/*
 * Runs the base preparation for the dialogue1 world, then reads the user's gender from the profile
 * and sets the sentence, prompt and closing voice keys to match it.
 */
package com.obmebex.ai.obteno.game.b.dialogue1;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.game.b.base.BDialogueWorld;

public class BDialogue1World extends BDialogueWorld<BDialogue1Game, BDialogue1Asset> {

	public BDialogue1World(BDialogue1Asset assets) {
		super(assets);
	}
	
	@Override
	public void onPrepare() {
		// The base step runs first, so the four fields set below are the last values written
		// during prepare.
		super.onPrepare();
		UserProfile userProfile = AppGlobals.userProfile.getProfile();
		String gender = "";
		// Uses the same fallback as BDialogue1Asset: with no profile or no gender, the user counts
		// as boy.
		if (userProfile != null && userProfile.getGender() != null) {
			gender = userProfile.getGender();
		} else {
			gender = "boy";
		}
		// Only the exact string boy selects the Ben keys (sentence2, 2a, 3a, 5b and 5c). Any other
		// value, such as girl, selects the Bella keys.
		if (gender.equals("boy")) {
			this.gameSentence = "b_dialogue1_game1_sentence2";
			this.sentenceAudio = "b_dialogue1_2a_yangyang";
			this.restartAudio = "b_dialogue1_3a_yangyang";
			this.finalAudios = new String[] { "b_dialogue1_5b_yangyang", "b_dialogue1_5c_yangyang" };
		} else {
			this.gameSentence = "b_dialogue1_game1_sentence1";
			this.sentenceAudio = "b_dialogue1_2_yangyang";
			this.restartAudio = "b_dialogue1_3_yangyang";
			this.finalAudios = new String[] { "b_dialogue1_5_yangyang", "b_dialogue1_5a_yangyang" };
		}
	}
}
