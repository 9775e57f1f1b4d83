/*
 * Binds this scene's asset holder to its game; the constructor only passes the game on to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.y.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene34Asset extends BaseSceneAsset {
    public YScene34Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
