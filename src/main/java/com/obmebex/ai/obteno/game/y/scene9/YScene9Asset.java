/*
 * Scene asset holder that adds nothing to BaseSceneAsset; its constructor passes the game straight
 * up.
 */
package com.obmebex.ai.obteno.game.y.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene9Asset extends BaseSceneAsset {

    public YScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
