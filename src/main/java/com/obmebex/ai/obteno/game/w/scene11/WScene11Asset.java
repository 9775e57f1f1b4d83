/*
 * Asset holder for scene 11 that only hands the game context to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene11Asset extends BaseSceneAsset {

    public WScene11Asset(JadeGame<?, ?> context) {
        super(context);
    }
}
