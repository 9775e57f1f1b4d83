/*
 * Scene31 asset holder; its constructor only passes the game on to BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.d.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene31Asset extends BaseSceneAsrAsset {

    public DScene31Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
