/*
 * Adds nothing to the base asset class; its constructor only hands the given game to it.
 */
package com.obmebex.ai.obteno.game.q.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene11Asset extends BaseSceneAsrAsset {

    public QScene11Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
