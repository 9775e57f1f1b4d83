/*
 * Scene asset holder that only passes the game on to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.k.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene26Asset extends BaseSceneAsset {
    public KScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
