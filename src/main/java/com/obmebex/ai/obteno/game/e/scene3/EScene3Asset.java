/*
 * Scene asset holder that only passes the game up to BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.e.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene3Asset extends BaseSceneAsrAsset {

    public EScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
