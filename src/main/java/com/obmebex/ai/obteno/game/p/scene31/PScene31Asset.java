/*
 * Ties the scene31 assets to a game by handing it to BaseSceneAsset, with nothing added.
 */
package com.obmebex.ai.obteno.game.p.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene31Asset extends BaseSceneAsset {

    public PScene31Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
