/*
 * Dialogue world for this lesson that sets its closing audio list after the shared preparation.
 */
package com.obmebex.ai.obteno.game.j.dialogue4;

import com.obmebex.ai.obteno.game.j.base.JDialogueWorld;

public class JDialogue4World extends JDialogueWorld<JDialogue4Game, JDialogue4Asset> {

    public JDialogue4World(JDialogue4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare () {
        super.onPrepare();
        // The three ids match entries 5, 5a and 6 in this package's voice table.
        finalAudios = new String[]{"j_dialogue4_5_yangyang", "j_dialogue4_5a_yangyang", "j_dialogue4_6_yangyang"};
    }

}
