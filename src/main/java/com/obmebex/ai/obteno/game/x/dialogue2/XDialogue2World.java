/*
 * Binds XDialogueWorld to this package's game and asset types and picks the keys stored in
 * finalAudios.
 */
package com.obmebex.ai.obteno.game.x.dialogue2;

import com.obmebex.ai.obteno.game.x.base.XDialogueWorld;

public class XDialogue2World extends XDialogueWorld<XDialogue2Game, XDialogue2Asset> {

    public XDialogue2World(XDialogue2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Assigned after super.onPrepare so these three VoiceInfo keys replace any value the base
        // step set.
        finalAudios = new String[] { "x_dialogue2_5_yangyang", "x_dialogue2_5a_yangyang", "x_dialogue2_6_yangyang" };
    }

}
