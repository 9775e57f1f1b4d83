/*
 * Asset holder for scene 17 that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.q.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene17Asset extends BaseSceneAsset {

    public QScene17Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

}
