/*
 * World for dialogue 2. After the base setup it names three closing voice keys, and unlike
 * CDialogue1World it queues no next action.
 */
package com.obmebex.ai.obteno.game.c.dialogue2;

import com.obmebex.ai.obteno.game.c.base.CDialogueWorld;

public class CDialogue2World extends CDialogueWorld<CDialogue2Game, CDialogue2Asset> {

    public CDialogue2World(CDialogue2Asset asset) {
        super(asset);
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        String mp3 = "c_dialogue2_";
        // Keys 5, 5a and 6 match the closing story entries in this package's VoiceInfo and are
        // assigned after super.onPrepare().
        finalAudios = new String[]{
                mp3 + "5_yangyang",
                mp3 + "5a_yangyang",
                mp3 + "6_yangyang"
        };
    }

}
