/*
 * Asset holder for scene 8; it adds nothing and passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene8Asset extends BaseSceneAsset {

    public ZScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
