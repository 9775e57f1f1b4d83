/*
 * Prepares the shared dialogue world for this lesson. After the base preparation runs, it sets a
 * raised position offset by 330 on y from the content position and names three closing voice
 * clips, whose keys must match entries in VoiceInfo.
 */
package com.obmebex.ai.obteno.game.g.dialogue4;

import com.obmebex.ai.obteno.game.g.base.GDialogueWorld;

public class GDialogue4World extends GDialogueWorld<GDialogue4Game, GDialogue4Asset> {

    public GDialogue4World(GDialogue4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
        finalAudios = new String[]{
                "g_dialogue4_5_yangyang",
                "g_dialogue4_5a_yangyang",
                "g_dialogue4_6_yangyang"
        };
    }

}
