/*
 * World for p.dialogue6 that runs the base preparation, then sets finalAudios to three ids defined
 * in VoiceInfo.
 */
package com.obmebex.ai.obteno.game.p.dialogue6;

import com.obmebex.ai.obteno.game.p.base.PDialogueWorld;

/**
 * p.dialogue6 世界类
 *  
 */

public class PDialogue6World extends PDialogueWorld<PDialogue6Game, PDialogue6Asset> {
    
    public PDialogue6World(PDialogue6Asset asset) {
        super(asset);
    }
    
    @Override
    public void onPrepare() {
        // The base onPrepare runs first, so the assignment below is the value finalAudios holds
        // afterwards.
        super.onPrepare();
        finalAudios = new String[] { "p_dialogue6_5_yangyang", "p_dialogue6_5a_yangyang", "p_dialogue6_6_yangyang" };
    }
}
