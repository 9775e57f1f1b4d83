/*
 * Asset holder for scene 16 that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.q.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene16Asset extends BaseSceneAsset {

    public QScene16Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

}
