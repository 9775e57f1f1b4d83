/*
 * Dialogue-4 world that runs the base preparation and then points finalAudios at three voice ids
 * from VoiceInfo.
 */
package com.obmebex.ai.obteno.game.r.dialogue4;

import com.obmebex.ai.obteno.game.r.base.RDialogueWorld;

public class RDialogue4World extends RDialogueWorld<RDialogue4Game, RDialogue4Asset> {

    public RDialogue4World(RDialogue4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Set after super.onPrepare(), so these ids override whatever the base preparation may
        // have stored.
        this.finalAudios = new String[] {"r_dialogue4_5_yangyang", "r_dialogue4_5a_yangyang", "r_dialogue4_6_yangyang"};
    }

}
