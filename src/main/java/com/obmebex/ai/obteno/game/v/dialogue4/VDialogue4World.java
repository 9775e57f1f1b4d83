/*
 * Lesson world that, once the base preparation is done, names the three closing voice clips.
 */
package com.obmebex.ai.obteno.game.v.dialogue4;

import com.obmebex.ai.obteno.game.v.base.VDialogueWorld;

public class VDialogue4World extends VDialogueWorld<VDialogue4Game, VDialogue4Asset> {

    public VDialogue4World(VDialogue4Asset asset) {
        super(asset);
    }

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Assigned after super.onPrepare() so the base setup runs first; each id matches an entry
		// in this lesson's VoiceInfo.
		finalAudios = new String[] { "v_dialogue4_5_yangyang", "v_dialogue4_5a_yangyang", "v_dialogue4_6_yangyang" };
	}
}
