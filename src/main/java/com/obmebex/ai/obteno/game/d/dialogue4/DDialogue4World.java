/*
 * World for the fourth lesson, which adds its closing voice lines to the shared preparation.
 */
package com.obmebex.ai.obteno.game.d.dialogue4;

import com.obmebex.ai.obteno.game.d.base.DDialogueWorld;

public class DDialogue4World extends DDialogueWorld<DDialogue4Game, DDialogue4Asset> {

    public DDialogue4World(DDialogue4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Assigned after super.onPrepare() so this list replaces any value set there; each key is
        // an entry in VoiceInfo.
        finalAudios = new String[]{
            "d_dialogue4_5_yangyang",
            "d_dialogue4_5a_yangyang",
            "d_dialogue4_6_yangyang",
        };
    }
}
