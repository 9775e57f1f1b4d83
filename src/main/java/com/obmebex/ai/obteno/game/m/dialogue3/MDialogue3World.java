/*
 * Prepares the dialogue3 scene after the base preparation runs. It sets a raised position and the
 * clips played at the end.
 */
package com.obmebex.ai.obteno.game.m.dialogue3;

import com.obmebex.ai.obteno.game.m.base.MDialogueWorld;

public class MDialogue3World extends MDialogueWorld<MDialogue3Game, MDialogue3Asset> {

    public MDialogue3World(MDialogue3Asset data) {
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
                "m_dialogue3_5_yangyang",
                "m_dialogue3_5a_yangyang",
                "m_dialogue3_6_yangyang"
        };
    }
}
