/*
 * Lesson world whose preparation runs the base setup and then names three closing voice clips.
 */
package com.obmebex.ai.obteno.game.v.dialogue5;

import com.obmebex.ai.obteno.game.v.base.VDialogueWorld;

public class VDialogue5World extends VDialogueWorld<VDialogue5Game, VDialogue5Asset> {

    public VDialogue5World(VDialogue5Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Set after super.onPrepare(), so this assignment follows the base setup; the ids are the
        // 5, 5a and 6 entries of this lesson's VoiceInfo.
        finalAudios = new String[] { "v_dialogue5_5_yangyang", "v_dialogue5_5a_yangyang", "v_dialogue5_6_yangyang" };
    }
}
