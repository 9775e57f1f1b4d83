/*
 * Game world for this game; it adds nothing and only forwards its asset holder to FDialogueWorld.
 */
package com.obmebex.ai.obteno.game.f.dialogue3;

import com.obmebex.ai.obteno.game.f.base.FDialogueWorld;

/**
 * 游戏世界
 */
public class FDialogue3World extends FDialogueWorld<FDialogue3Game, FDialogue3Asset> {

    public FDialogue3World(FDialogue3Asset asset) {
        super(asset);
    }

}
