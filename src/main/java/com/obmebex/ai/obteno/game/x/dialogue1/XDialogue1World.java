/*
 * Binds XDialogueWorld to this package's game and asset types and picks the keys stored in
 * finalAudios.
 */
package com.obmebex.ai.obteno.game.x.dialogue1;

import com.obmebex.ai.obteno.game.x.base.XDialogueWorld;

public class XDialogue1World extends XDialogueWorld<XDialogue1Game, XDialogue1Asset> {

    public XDialogue1World(XDialogue1Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Assigned after super.onPrepare so these three VoiceInfo keys replace any value the base
        // step set.
        finalAudios = new String[] { "x_dialogue1_5_yangyang", "x_dialogue1_5a_yangyang", "x_dialogue1_6_yangyang" };
    }

}
