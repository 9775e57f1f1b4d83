/*
 * Gives the Y island game its asset class by passing the game to BaseIslandAsset's constructor
 * without adding anything.
 */
package com.obmebex.ai.obteno.game.y.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YIslandAsset extends BaseIslandAsset {

    public YIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
