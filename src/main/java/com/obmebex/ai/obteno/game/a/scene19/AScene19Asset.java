/*
 * Asset holder for this scene; it only passes the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.a.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene19Asset extends BaseSceneAsset {

    public AScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
