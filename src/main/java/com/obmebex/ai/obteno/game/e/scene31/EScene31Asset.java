/*
 * Asset holder for the scene that adds nothing to BaseSceneAsset and only hands the game to it.
 */
package com.obmebex.ai.obteno.game.e.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene31Asset extends BaseSceneAsset {

    public EScene31Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
