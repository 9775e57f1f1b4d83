/*
 * World for dialogue4; it extends onPrepare so that finalAudios is set after the base preparation
 * runs.
 */
package com.obmebex.ai.obteno.game.b.dialogue4;

import com.obmebex.ai.obteno.game.b.base.BDialogueWorld;

public class BDialogue4World extends BDialogueWorld<BDialogue4Game, BDialogue4Asset> {

    public BDialogue4World(BDialogue4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Assigned after the super call so this value wins; each key matches an entry in
        // dialogue4's VoiceInfo.
        finalAudios = new String[] { "b_dialogue4_5_yangyang", "b_dialogue4_5a_yangyang", "b_dialogue4_6_yangyang" };
    }
}
