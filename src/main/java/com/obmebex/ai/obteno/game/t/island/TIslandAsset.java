/*
 * Adds no behaviour to BaseIslandAsset; the constructor only passes the game upward.
 */
package com.obmebex.ai.obteno.game.t.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TIslandAsset extends BaseIslandAsset {

    public TIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
