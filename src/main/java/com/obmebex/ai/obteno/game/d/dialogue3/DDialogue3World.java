/*
 * World for the third lesson, which adds its closing voice lines to the shared preparation.
 */
package com.obmebex.ai.obteno.game.d.dialogue3;

import com.obmebex.ai.obteno.game.d.base.DDialogueWorld;

public class DDialogue3World extends DDialogueWorld<DDialogue3Game, DDialogue3Asset> {

    public DDialogue3World(DDialogue3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Assigned after super.onPrepare() so this list replaces any value set there; each key is
        // an entry in VoiceInfo.
        finalAudios = new String[]{
            "d_dialogue3_5_yangyang",
            "d_dialogue3_5a_yangyang",
            "d_dialogue3_6_yangyang",
        };
    }
}
