/*
 * Asset holder for l.scene6 that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene6Asset extends BaseSceneAsset {

    public LScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
