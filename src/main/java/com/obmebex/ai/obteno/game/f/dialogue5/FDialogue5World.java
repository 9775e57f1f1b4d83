/*
 * Game world for this game; it adds nothing and only forwards its asset holder to FDialogueWorld.
 */
package com.obmebex.ai.obteno.game.f.dialogue5;

import com.obmebex.ai.obteno.game.f.base.FDialogueWorld;

/**
 * 游戏世界
 */
public class FDialogue5World extends FDialogueWorld<FDialogue5Game, FDialogue5Asset> {

    public FDialogue5World(FDialogue5Asset asset) {
        super(asset);
    }

}
