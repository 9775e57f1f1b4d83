/*
 * Asset holder for scene 2 that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.n.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene2Asset extends BaseSceneAsset {

    public NScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
