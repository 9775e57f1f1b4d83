/*
 * Builds on the shared dialogue world, and during preparation it sets finalAudios to three closing
 * voice ids from this package's voice list.
 */
package com.obmebex.ai.obteno.game.c.dialogue5;

import com.obmebex.ai.obteno.game.c.base.CDialogueWorld;

/**
 * 游戏世界
 * 
 */
public class CDialogue5World extends CDialogueWorld<CDialogue5Game, CDialogue5Asset> {

    public CDialogue5World(CDialogue5Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // This runs after super.onPrepare(), so it overwrites any value the base step stored. All
        // three ids are defined in dialogue5 VoiceInfo, so renaming one there breaks this
        // reference.
        finalAudios = new String[] { "c_dialogue5_5_yangyang", "c_dialogue5_5a_yangyang", "c_dialogue5_6_yangyang" };
    }

}
