/*
 * Tunes the shared dialogue world after base preparation by setting a raised position and the
 * closing clips.
 */
package com.obmebex.ai.obteno.game.h.dialogue7;

import com.obmebex.ai.obteno.game.h.base.HDialogueWorld;

/**
 * 游戏主要关卡
 */
public class HDialogue7World extends HDialogueWorld<HDialogue7Game, HDialogue7Asset> {

    public HDialogue7World(HDialogue7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 330 units above the content position, e.g. content at (0, 120) gives (0, 450).
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
        // Keys must match the summary ids 5, 5a and 6 in VoiceInfo.
        finalAudios = new String[] { "h_dialogue7_5_yangyang", "h_dialogue7_5a_yangyang", "h_dialogue7_6_yangyang" };
    }
}
