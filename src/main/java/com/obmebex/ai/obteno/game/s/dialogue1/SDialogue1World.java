/*
 * World for dialogue 1 that, after the base preparation, sets finalAudios to three ids from this
 * package's VoiceInfo.
 */
package com.obmebex.ai.obteno.game.s.dialogue1;

import com.obmebex.ai.obteno.game.s.base.SDialogueWorld;

public class SDialogue1World extends SDialogueWorld<SDialogue1Game, SDialogue1Asset> {

    public SDialogue1World(SDialogue1Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The ids match the _5, _5a and _6 story entries in VoiceInfo, in that order. The array is
        // assigned after super.onPrepare(), so it is what the field holds when the method returns.
        String[] finalAudios = {"s_dialogue1_5_yangyang", "s_dialogue1_5a_yangyang", "s_dialogue1_6_yangyang"};
        this.finalAudios = finalAudios;
    }
}
