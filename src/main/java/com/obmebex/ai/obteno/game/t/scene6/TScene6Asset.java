/*
 * Asset holder for the scene, which passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.t.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene6Asset extends BaseSceneAsset {
    public TScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
