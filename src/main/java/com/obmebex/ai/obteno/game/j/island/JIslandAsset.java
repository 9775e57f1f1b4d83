/*
 * Adds nothing to BaseIslandAsset; its constructor only passes the game up to the base class.
 */
package com.obmebex.ai.obteno.game.j.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JIslandAsset extends BaseIslandAsset {

    public JIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
