/*
 * World for this dialogue; after the base preparation it sets a raised position and closing voice
 * ids.
 */
package com.obmebex.ai.obteno.game.k.dialogue6;

import com.obmebex.ai.obteno.game.k.base.KDialogueWorld;

public class KDialogue6World extends KDialogueWorld<KDialogue6Game, KDialogue6Asset> {

    public KDialogue6World(KDialogue6Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        raisedPosition = getContent().getPosition().add(0.0f, 330.0f);

        // Each id must match an entry in this package's VoiceInfo.
        finalAudios = new String[] {"k_dialogue6_5_yangyang", "k_dialogue6_5a_yangyang", "k_dialogue6_6_yangyang"};
    }
}
