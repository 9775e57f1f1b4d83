/*
 * Dialogue-3 world that runs the base preparation and then sets finalAudios to three voice ids
 * defined in VoiceInfo.
 */
package com.obmebex.ai.obteno.game.r.dialogue3;

import com.obmebex.ai.obteno.game.r.base.RDialogueWorld;

public class RDialogue3World extends RDialogueWorld<RDialogue3Game, RDialogue3Asset> {

    public RDialogue3World(RDialogue3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Assigned after super.onPrepare(), so this list replaces any value the base preparation
        // leaves in finalAudios.
        this.finalAudios = new String[] {"r_dialogue3_5_yangyang", "r_dialogue3_5a_yangyang", "r_dialogue3_6_yangyang"};
    }

}
