/*
 * Adds nothing to BaseIslandAsset; its constructor only passes the game through to the parent.
 */
package com.obmebex.ai.obteno.game.i.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IIslandAsset extends BaseIslandAsset {

    public IIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
