/*
 * Lesson world that runs the base preparation and then sets which voice clips play at the end.
 */
package com.obmebex.ai.obteno.game.t.dialogue6;

import com.obmebex.ai.obteno.game.t.base.TDialogueWorld;

public class TDialogue6World extends TDialogueWorld<TDialogue6Game, TDialogue6Asset> {

    public TDialogue6World(TDialogue6Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // These ids match the 5, 5a and 6 story entries in VoiceInfo, the recap of the taught
        // question.
        finalAudios = new String[] { "t_dialogue6_5_yangyang", "t_dialogue6_5a_yangyang", "t_dialogue6_6_yangyang" };
    }
}
