/*
 * Game-specific asset holder that adds nothing and passes the game straight to the shared island
 * asset base.
 */
package com.obmebex.ai.obteno.game.w.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WIslandAsset extends BaseIslandAsset {

    public WIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
