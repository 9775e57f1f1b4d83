/*
 * World for the first dialogue game. After the base preparation, it records a raised position
 * offset from the content.
 */
package com.obmebex.ai.obteno.game.m.dialogue1;

import com.obmebex.ai.obteno.game.m.base.MDialogueWorld;

/**
 * 游戏世界
 * 
 */
public class MDialogue1World extends MDialogueWorld<MDialogue1Game, MDialogue1Asset> {

    public MDialogue1World(MDialogue1Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // This runs after super.onPrepare(). raisedPosition is the content position shifted by 0
        // on x and 330 on y.
        raisedPosition = getContent().getPosition().add(0, 330);
    }

}
