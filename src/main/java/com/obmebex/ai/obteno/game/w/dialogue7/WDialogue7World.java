/*
 * Scene for dialogue7 that differs from the shared dialogue world only by the voice keys it
 * assigns.
 */
package com.obmebex.ai.obteno.game.w.dialogue7;

import com.obmebex.ai.obteno.game.w.base.WDialogueWorld;

/**
 * 场景演示
 */
public class WDialogue7World extends WDialogueWorld<WDialogue7Game, WDialogue7Asset> {

    public WDialogue7World(WDialogue7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // These three keys must match entries in VoiceInfo. Because the assignment runs after
        // super.onPrepare(), it replaces any value the base gave finalAudios.
        finalAudios = new String[]{"w_dialogue7_5_yangyang", "w_dialogue7_5a_yangyang", "w_dialogue7_6_yangyang"};
    }
}
