/*
 * World for this game. onPrepare runs the base preparation first and then sets finalAudios to
 * three voice ids in order: steps 5, 5a and 6. All three are defined as "story" entries in this
 * package's VoiceInfo.
 */
package com.obmebex.ai.obteno.game.g.dialogue3;

import com.obmebex.ai.obteno.game.g.base.GDialogueWorld;

/**
 * 游戏世界
 */
public class GDialogue3World extends GDialogueWorld<GDialogue3Game, GDialogue3Asset> {

    public GDialogue3World(GDialogue3Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.finalAudios = new String[]{
                "g_dialogue3_5_yangyang",
                "g_dialogue3_5a_yangyang",
                "g_dialogue3_6_yangyang"

        };
    }
}
