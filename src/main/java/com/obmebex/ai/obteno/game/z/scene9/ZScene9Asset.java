/*
 * Scene asset class that adds nothing and passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene9Asset extends BaseSceneAsset {

    public ZScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
