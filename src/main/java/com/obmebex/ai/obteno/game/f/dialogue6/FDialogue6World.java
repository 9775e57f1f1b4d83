/*
 * Dialogue6 world, where the base preparation runs first and the closing audio keys are set
 * afterwards.
 */
package com.obmebex.ai.obteno.game.f.dialogue6;

import com.obmebex.ai.obteno.game.f.base.FDialogueWorld;

public class FDialogue6World extends FDialogueWorld<FDialogue6Game, FDialogue6Asset> {

    public FDialogue6World(FDialogue6Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Assigned after super.onPrepare(), so these three keys are the value in place once
        // preparation ends; each names a scene-three entry in VoiceInfo.
        finalAudios = new String[]{
            "f_dialogue6_5_yangyang",
            "f_dialogue6_5a_yangyang",
            "f_dialogue6_6_yangyang"
        };
    }
}
