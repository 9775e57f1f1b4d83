/*
 * World for dialogue 6 that, unlike the dialogue 5 world, replaces finalAudios during preparation
 * with the dialogue's last three story lines.
 */
package com.obmebex.ai.obteno.game.b.dialogue6;

import com.obmebex.ai.obteno.game.b.base.BDialogueWorld;

public class BDialogue6World extends BDialogueWorld<BDialogue6Game, BDialogue6Asset> {

    public BDialogue6World(BDialogue6Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        // finalAudios is set only after super.onPrepare() returns, so these three keys win over
        // whatever the base step set. Each key must match an entry in this package's VoiceInfo.
        super.onPrepare();
        // closing voice lines of this dialogue
        finalAudios = new String[]{
                "b_dialogue6_5_yangyang",
                "b_dialogue6_5a_yangyang",
                "b_dialogue6_6_yangyang",
        };
    }
}
