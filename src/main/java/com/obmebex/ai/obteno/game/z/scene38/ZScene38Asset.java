/*
 * Asset loader for scene 38 that adds nothing of its own and passes the game straight to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene38Asset extends BaseSceneAsset {

    public ZScene38Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
