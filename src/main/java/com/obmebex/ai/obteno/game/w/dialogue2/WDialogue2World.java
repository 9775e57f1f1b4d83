/*
 * Prepares the dialogue2 world by ending it on the last three story lines from VoiceInfo.
 */
package com.obmebex.ai.obteno.game.w.dialogue2;

import com.obmebex.ai.obteno.game.w.base.WDialogueWorld;

public class WDialogue2World extends WDialogueWorld<WDialogue2Game, WDialogue2Asset> {

    public WDialogue2World(WDialogue2Asset asset) {
        super(asset);
    }
    
    @Override
    public void onPrepare(){
        super.onPrepare();
        
        // This is assigned after super.onPrepare(), so the list replaces whatever value the base
        // class left in finalAudios.
        finalAudios = new String[] {
                "w_dialogue2_5_yangyang",
                "w_dialogue2_5a_yangyang",
                "w_dialogue2_6_yangyang"
        };
    }

}
