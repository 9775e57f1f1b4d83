/*
 * Builds the second dialogue's world by running the shared dialogue preparation, then naming its
 * own closing voice lines.
 */
package com.obmebex.ai.obteno.game.u.dialogue2;

import com.obmebex.ai.obteno.game.u.base.UDialogueWorld;

public class UDialogue2World extends UDialogueWorld<UDialogue2Game, UDialogue2Asset> {

    public UDialogue2World(UDialogue2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Set after the base preparation so this list is the one left in place. Each of the three
        // keys, 5, 5a and 6, matches a story entry in this package's VoiceInfo.
        this.finalAudios = new String[]{"u_dialogue2_5_yangyang", "u_dialogue2_5a_yangyang", "u_dialogue2_6_yangyang"};
    }
}
