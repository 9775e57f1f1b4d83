/*
 * Asset holder for scene 19 that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.n.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene19Asset extends BaseSceneAsset {

    public NScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
