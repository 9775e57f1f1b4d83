/*
 * Island asset holder whose only code passes the game to the base island asset constructor.
 */
package com.obmebex.ai.obteno.game.n.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NIslandAsset extends BaseIslandAsset {

    public NIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
