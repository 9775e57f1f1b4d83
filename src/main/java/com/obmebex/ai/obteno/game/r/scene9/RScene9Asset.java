/*
 * Asset holder for scene 9, which adds nothing and passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.r.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene9Asset extends BaseSceneAsset {
    public RScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
