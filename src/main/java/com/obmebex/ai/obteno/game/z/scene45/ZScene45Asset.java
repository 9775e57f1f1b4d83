/*
 * Asset holder for scene 45 that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene45;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene45Asset extends BaseSceneAsset {


    public ZScene45Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
