/*
 * Passes the given game to the base scene asset constructor and adds nothing else.
 */
package com.obmebex.ai.obteno.game.q.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene1Asset extends BaseSceneAsrAsset {

    public QScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
