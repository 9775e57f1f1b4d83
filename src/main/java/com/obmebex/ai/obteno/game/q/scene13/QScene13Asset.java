/*
 * Asset holder for scene 13 that passes the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.q.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene13Asset extends BaseSceneAsset {

    public QScene13Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
