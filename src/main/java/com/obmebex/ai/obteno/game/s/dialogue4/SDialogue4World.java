/*
 * World for this scene that sets raisedPosition above its content once the base preparation is
 * done.
 */
package com.obmebex.ai.obteno.game.s.dialogue4;

import com.obmebex.ai.obteno.game.s.base.SDialogueWorld;

/**
 * Obteno 游戏世界
 */
public class SDialogue4World extends SDialogueWorld<SDialogue4Game, SDialogue4Asset> {

    public SDialogue4World(SDialogue4Asset data) {
        super(data);
    }
    @Override
    public void onPrepare() {
        super.onPrepare();
        // Offsets the content position by 0 on x and 330 on y, so content at (100, 50) gives (100,
        // 380).
        raisedPosition = getContent().getPosition().add(0,330);
    }
}
