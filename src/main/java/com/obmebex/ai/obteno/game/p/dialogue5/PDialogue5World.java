/*
 * World for p.dialogue5 that runs the base preparation, then sets finalAudios to three ids defined
 * in VoiceInfo.
 */
package com.obmebex.ai.obteno.game.p.dialogue5;

import com.obmebex.ai.obteno.game.p.base.PDialogueWorld;

/**
 * p.dialogue5 世界类
 *  
 */

public class PDialogue5World extends PDialogueWorld<PDialogue5Game, PDialogue5Asset> {
    
    public PDialogue5World(PDialogue5Asset asset) {
        super(asset);
    }
    
    @Override
    public void onPrepare() {
        // The base onPrepare runs first, so the assignment below is the value finalAudios holds
        // afterwards.
        super.onPrepare();
        finalAudios = new String[] { "p_dialogue5_5_yangyang", "p_dialogue5_5a_yangyang", "p_dialogue5_6_yangyang" };
    }
}
