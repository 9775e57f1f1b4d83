/*
 * Scene 24 asset holder that only passes the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.f.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene24Asset extends BaseSceneAsset {

    public FScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
