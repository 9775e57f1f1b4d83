/*
 * Asset holder for scene 19 that adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.g.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene19Asset extends BaseSceneAsset {

    public GScene19Asset(JadeGame<?,?> game) {
        super(game);
    }

}
