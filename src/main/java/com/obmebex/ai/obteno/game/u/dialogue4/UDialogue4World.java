/*
 * World for this lesson that names three closing voice keys once base preparation is done.
 */
package com.obmebex.ai.obteno.game.u.dialogue4;

import com.obmebex.ai.obteno.game.u.base.UDialogueWorld;

public class UDialogue4World extends UDialogueWorld<UDialogue4Game, UDialogue4Asset> {

    public UDialogue4World(UDialogue4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Set after super.onPrepare() so these VoiceInfo keys, in the order 5, 5a, 6, replace
        // whatever the base assigns.
        this.finalAudios = new String[]{"u_dialogue4_5_yangyang", "u_dialogue4_5a_yangyang", "u_dialogue4_6_yangyang"};
    }
}
