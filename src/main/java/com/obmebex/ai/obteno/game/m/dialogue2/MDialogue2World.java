/*
 * Prepares the dialogue2 scene after the base preparation runs. It sets a raised position and the
 * clips played at the end.
 */
package com.obmebex.ai.obteno.game.m.dialogue2;

import com.obmebex.ai.obteno.game.m.base.MDialogueWorld;

public class MDialogue2World extends MDialogueWorld<MDialogue2Game, MDialogue2Asset> {

    public MDialogue2World(MDialogue2Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The raised position is the content's position moved 330 units along y.
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
        // Each name matches an id in this package's VoiceInfo, so renaming one there means
        // changing it here too.
        finalAudios = new String[]{
                "m_dialogue2_5_yangyang",
                "m_dialogue2_5a_yangyang",
                "m_dialogue2_6_yangyang"
        };
    }
}
