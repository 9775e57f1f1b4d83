/*
 * Scene asset holder that only passes the JadeGame to the BaseSceneAsset constructor.
 */
package com.obmebex.ai.obteno.game.t.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene9Asset extends BaseSceneAsset {

    public TScene9Asset (JadeGame<?, ?> game) {
        super(game);
    }

}
