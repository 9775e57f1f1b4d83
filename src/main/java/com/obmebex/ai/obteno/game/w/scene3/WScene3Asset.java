/*
 * Asset holder that only passes the game to BaseSceneAsset and adds no behavior.
 */
package com.obmebex.ai.obteno.game.w.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene3Asset extends BaseSceneAsset {

    public WScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
