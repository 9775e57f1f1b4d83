/*
 * World for this game. onPrepare runs the base preparation first, then sets raisedPosition to the
 * content's position shifted by 330 in its second coordinate.
 */
package com.obmebex.ai.obteno.game.g.dialogue2;

import com.obmebex.ai.obteno.game.g.base.GDialogueWorld;

/**
 * 游戏世界
 */
public class GDialogue2World extends GDialogueWorld<GDialogue2Game, GDialogue2Asset> {

    public GDialogue2World(GDialogue2Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
    }
}
