/*
 * Dialogue world that runs the shared preparation and then names the closing audio clips.
 */
package com.obmebex.ai.obteno.game.c.dialogue6;

import com.obmebex.ai.obteno.game.c.base.CDialogueWorld;

public class CDialogue6World extends CDialogueWorld<CDialogue6Game, CDialogue6Asset> {

    public CDialogue6World(CDialogue6Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        // The shared setup runs before the inherited finalAudios field is assigned.
        super.onPrepare();
        // Three clip names, kept in this order.
        finalAudios = new String[]{"c_dialogue6_5_yangyang", "c_dialogue6_5a_yangyang", "c_dialogue6_6_yangyang"};
    }
}
