/*
 * Asset class for the O island that adds nothing to BaseIslandAsset; its constructor only forwards
 * the game to the base class.
 */
package com.obmebex.ai.obteno.game.o.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OIslandAsset extends BaseIslandAsset {

    // ----------------------------------------------------------------
    // 构造函数
    // ----------------------------------------------------------------
    public OIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
