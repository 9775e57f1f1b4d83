/*
 * Runs the base world preparation, then names three VoiceInfo story keys in finalAudios.
 */
package com.obmebex.ai.obteno.game.x.dialogue7;

import com.obmebex.ai.obteno.game.x.base.XDialogueWorld;

public class XDialogue7World extends XDialogueWorld<XDialogue7Game, XDialogue7Asset> {

    public XDialogue7World(XDialogue7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Set after super.onPrepare() so these keys replace any value the base step leaves.
        finalAudios = new String[]{"x_dialogue7_5_yangyang", "x_dialogue7_5a_yangyang", "x_dialogue7_6_yangyang"};
    }
}
