/*
 * Holds the assets for scene 19 and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene19Asset extends BaseSceneAsset {

    public IScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
