/*
 * World for the fourth dialogue game. onPrepare runs the base preparation first, then sets
 * finalAudios to the 5, 5a and 6 voice ids, replacing any value the base set.
 */
package com.obmebex.ai.obteno.game.z.dialogue4;

import com.obmebex.ai.obteno.game.z.base.ZDialogueWorld;

public class ZDialogue4World extends ZDialogueWorld<ZDialogue4Game, ZDialogue4Asset> {

    public ZDialogue4World(ZDialogue4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        finalAudios= new String[]{"z_dialogue4_5_yangyang","z_dialogue4_5a_yangyang","z_dialogue4_6_yangyang"};
    }

}
