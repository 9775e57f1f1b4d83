/*
 * Asset holder for scene 11; it only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene11Asset extends BaseSceneAsset {
    public XScene11Asset(JadeGame<?, ?> game) {
        super(game);
    }

    
}
