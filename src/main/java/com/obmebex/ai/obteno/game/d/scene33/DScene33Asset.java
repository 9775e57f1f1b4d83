/*
 * Scene 33 asset holder that passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene33Asset extends BaseSceneAsset {

    public DScene33Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
