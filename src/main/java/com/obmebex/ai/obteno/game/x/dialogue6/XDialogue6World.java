/*
 * Runs the base world preparation, then names three VoiceInfo story keys in finalAudios.
 */
package com.obmebex.ai.obteno.game.x.dialogue6;

import com.obmebex.ai.obteno.game.x.base.XDialogueWorld;

public class XDialogue6World extends XDialogueWorld<XDialogue6Game, XDialogue6Asset> {

    public XDialogue6World(XDialogue6Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Set after super.onPrepare() so these keys replace any value the base step leaves.
        finalAudios = new String[]{"x_dialogue6_5_yangyang", "x_dialogue6_5a_yangyang", "x_dialogue6_6_yangyang"};
    }
}
