/*
 * World for this dialogue game that runs the base preparation and then sets its three final voice
 * keys.
 */
package com.obmebex.ai.obteno.game.t.dialogue7;

import com.obmebex.ai.obteno.game.t.base.TDialogueWorld;

public class TDialogue7World extends TDialogueWorld<TDialogue7Game, TDialogue7Asset> {

    public TDialogue7World(TDialogue7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Assigned after super.onPrepare() so these keys replace anything the base set; each key
        // names an entry in this package's VoiceInfo.
        finalAudios = new String[]{"t_dialogue7_5_yangyang", "t_dialogue7_5a_yangyang", "t_dialogue7_6_yangyang"};
    }
}
