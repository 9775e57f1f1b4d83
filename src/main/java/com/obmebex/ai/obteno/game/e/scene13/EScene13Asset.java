/*
 * Scene13 asset holder that only passes the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.e.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene13Asset extends BaseSceneAsset {
    public EScene13Asset(JadeGame<?, ?> game){
        super(game);
    }
}
