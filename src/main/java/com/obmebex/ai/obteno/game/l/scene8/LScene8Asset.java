/*
 * A scene 8 asset holder that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene8Asset extends BaseSceneAsset {

    public LScene8Asset(JadeGame<?, ?> game) {
        super(game);

    }

}
