/*
 * Scene for dialogue6 that differs from the shared dialogue world only by the voice keys it
 * assigns.
 */
package com.obmebex.ai.obteno.game.w.dialogue6;

import com.obmebex.ai.obteno.game.w.base.WDialogueWorld;

/**
 * 场景演示
 */
public class WDialogue6World extends WDialogueWorld<WDialogue6Game, WDialogue6Asset> {

    public WDialogue6World(WDialogue6Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // These three keys must match entries in VoiceInfo. Because the assignment runs after
        // super.onPrepare(), it replaces any value the base gave finalAudios.
        finalAudios = new String[]{"w_dialogue6_5_yangyang", "w_dialogue6_5a_yangyang", "w_dialogue6_6_yangyang"};
    }
}
