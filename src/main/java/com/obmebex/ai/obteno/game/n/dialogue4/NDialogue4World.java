/*
 * Extends the base world's preparation with a closing audio list and a raised position offset from
 * the content.
 */
package com.obmebex.ai.obteno.game.n.dialogue4;

import com.obmebex.ai.obteno.game.n.base.NDialogueWorld;

public class NDialogue4World extends NDialogueWorld<NDialogue4Game, NDialogue4Asset> {

    public NDialogue4World(NDialogue4Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Set after super.onPrepare(); these three ids must match entries in this package's
        // VoiceInfo.
        finalAudios = new String[] {"n_dialogue4_5_yangyang","n_dialogue4_5a_yangyang", "n_dialogue4_6_yangyang"};
        // Adds 330 to y and leaves x unchanged, so content at (100, 200) gives (100, 530).
        raisedPosition = getContent().getPosition().add(0f,330f);

    }
}
