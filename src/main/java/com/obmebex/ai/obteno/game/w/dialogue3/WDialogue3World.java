/*
 * Prepares the dialogue3 world by ending it on the last three story lines from VoiceInfo.
 */
package com.obmebex.ai.obteno.game.w.dialogue3;

import com.obmebex.ai.obteno.game.w.base.WDialogueWorld;

public class WDialogue3World extends WDialogueWorld<WDialogue3Game, WDialogue3Asset> {

    public WDialogue3World(WDialogue3Asset asset) {
        super(asset);
    }
    
    @Override
    public void onPrepare(){
        super.onPrepare();
        
        // This is assigned after super.onPrepare(), so the list replaces whatever value the base
        // class left in finalAudios.
        finalAudios = new String[] {
                "w_dialogue3_5_yangyang",
                "w_dialogue3_5a_yangyang",
                "w_dialogue3_6_yangyang"
        };
    }

}
