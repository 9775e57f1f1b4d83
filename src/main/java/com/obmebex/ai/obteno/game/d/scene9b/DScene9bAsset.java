/*
 * Scene asset holder that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.d.scene9b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene9bAsset extends BaseSceneAsset {

    public DScene9bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
