/*
 * Asset holder for scene 8, which adds nothing and passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.r.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene8Asset extends BaseSceneAsset {
    public RScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
