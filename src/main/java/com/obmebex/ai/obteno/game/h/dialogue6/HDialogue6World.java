/*
 * Tunes the shared dialogue world after base preparation by setting a raised position and the
 * closing clips.
 */
package com.obmebex.ai.obteno.game.h.dialogue6;

import com.obmebex.ai.obteno.game.h.base.HDialogueWorld;

/**
 * 游戏主要关卡
 */
public class HDialogue6World extends HDialogueWorld<HDialogue6Game, HDialogue6Asset> {

    public HDialogue6World(HDialogue6Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 330 units above the content position, e.g. content at (100, 50) gives (100, 380).
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
        // Keys must match the summary ids 5, 5a and 6 in VoiceInfo.
        finalAudios = new String[] { "h_dialogue6_5_yangyang", "h_dialogue6_5a_yangyang", "h_dialogue6_6_yangyang" };
    }
}
