/*
 * Scene asset type adding nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene32Asset extends BaseSceneAsset {
    public ZScene32Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
