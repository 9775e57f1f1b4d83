/*
 * Dialogue world that runs the base preparation first, then sets the closing voice entries and a
 * raised position 330 units along y from the content position.
 */
package com.obmebex.ai.obteno.game.e.dialogue4;

import com.obmebex.ai.obteno.game.e.base.EDialogueWorld;

public class EDialogue4World extends EDialogueWorld<EDialogue4Game, EDialogue4Asset> {

    public EDialogue4World(EDialogue4Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // These names match the VoiceInfo entries for scenes 5, 5a and 6 in this package.
        finalAudios = new String[]{"e_dialogue4_5_yangyang","e_dialogue4_5a_yangyang","e_dialogue4_6_yangyang"};
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
    }
}
