/*
 * World for this scene whose onPrepare runs only the SDialogueWorld preparation, with no
 * scene-specific setup such as a raised position.
 */
package com.obmebex.ai.obteno.game.s.dialogue3;

import com.obmebex.ai.obteno.game.s.base.SDialogueWorld;

/**
 * Obteno 游戏世界
 */
public class SDialogue3World extends SDialogueWorld<SDialogue3Game, SDialogue3Asset> {

    public SDialogue3World(SDialogue3Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
	}
}
