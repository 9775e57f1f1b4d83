/*
 * Asset holder for scene 15 that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.q.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene15Asset extends BaseSceneAsset {

    public QScene15Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

}
