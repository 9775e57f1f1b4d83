/*
 * Asset holder for scene 18 that just passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.q.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene18Asset extends BaseSceneAsset {

    public QScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
