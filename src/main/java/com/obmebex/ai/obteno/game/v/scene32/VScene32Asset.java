/*
 * Scene asset holder that only passes the game up to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene32Asset extends BaseSceneAsset {

    public VScene32Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
