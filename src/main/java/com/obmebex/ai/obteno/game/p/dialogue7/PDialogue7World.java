/*
 * Dialogue world for the seventh lesson; it runs the base preparation, then sets finalAudios to
 * three closing voice keys.
 */
package com.obmebex.ai.obteno.game.p.dialogue7;

import com.obmebex.ai.obteno.game.p.base.PDialogueWorld;

public class PDialogue7World extends PDialogueWorld<PDialogue7Game, PDialogue7Asset> {
    public PDialogue7World(PDialogue7Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each key here matches a story entry in VoiceInfo, and the array order is the order
        // given.
        this.finalAudios = new String[] {"p_dialogue7_5_yangyang", "p_dialogue7_5a_yangyang", "p_dialogue7_6_yangyang"};
    }
}
