/*
 * Lesson world that runs the base preparation and then sets which voice clips play at the end.
 */
package com.obmebex.ai.obteno.game.t.dialogue5;

import com.obmebex.ai.obteno.game.t.base.TDialogueWorld;

public class TDialogue5World extends TDialogueWorld<TDialogue5Game, TDialogue5Asset> {

    public TDialogue5World(TDialogue5Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // These ids match the 5, 5a and 6 story entries in VoiceInfo, the recap of the taught
        // sentence.
        finalAudios = new String[] { "t_dialogue5_5_yangyang", "t_dialogue5_5a_yangyang", "t_dialogue5_6_yangyang" };
    }
}
