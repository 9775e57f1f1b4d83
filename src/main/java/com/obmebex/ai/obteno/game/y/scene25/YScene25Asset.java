/*
 * Asset holder for this scene; it only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.y.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene25Asset extends BaseSceneAsset {

    public YScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
