/*
 * Dialogue world that passes its asset to the base, then sets the final audio list to three voice
 * ids.
 */
package com.obmebex.ai.obteno.game.v.dialogue1;

import com.obmebex.ai.obteno.game.v.base.VDialogueWorld;

public class VDialogue1World extends VDialogueWorld<VDialogue1Game, VDialogue1Asset> {

    public VDialogue1World(VDialogue1Asset asset) {
        super(asset);
    }
    
    @Override
    public void onPrepare() {
        super.onPrepare();
        // Assigned after super.onPrepare(), so this list is what finalAudios holds afterwards, and
        // each id must match an entry in VoiceInfo.
        finalAudios = new String[] {
                "v_dialogue1_5_yangyang",
                "v_dialogue1_5a_yangyang", // Where is the book?
                "v_dialogue1_6_yangyang"}; 
    
    }

}
