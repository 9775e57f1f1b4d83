/*
 * Asset holder for this scene; all of its behaviour comes from BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.q.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene12Asset extends BaseSceneAsrAsset {
    public QScene12Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
