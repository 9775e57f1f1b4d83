/*
 * Island asset class for the K game; its one constructor passes the JadeGame straight to
 * BaseIslandAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.k.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KIslandAsset extends BaseIslandAsset {

    public KIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
