/*
 * Asset class for l.scene22a whose constructor only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene22a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene22aAsset extends BaseSceneAsset {

    public LScene22aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
