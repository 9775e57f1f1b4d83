/*
 * World for this scene whose onPrepare runs only the SDialogueWorld preparation, with no
 * scene-specific setup such as a raised position.
 */
package com.obmebex.ai.obteno.game.s.dialogue5;

import com.obmebex.ai.obteno.game.s.base.SDialogueWorld;

/**
 * Obteno 游戏世界
 */
public class SDialogue5World extends SDialogueWorld<SDialogue5Game, SDialogue5Asset> {

    public SDialogue5World(SDialogue5Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
	}
}
