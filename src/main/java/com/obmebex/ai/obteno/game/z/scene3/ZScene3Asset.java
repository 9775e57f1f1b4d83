/*
 * Passes the game to BaseSceneAsset and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.z.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene3Asset extends BaseSceneAsset {

    public ZScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
