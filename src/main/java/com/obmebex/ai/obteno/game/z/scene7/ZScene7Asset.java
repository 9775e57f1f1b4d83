/*
 * Asset holder for scene 7; it adds nothing and passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene7Asset extends BaseSceneAsset {

    public ZScene7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
