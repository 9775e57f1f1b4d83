/*
 * Scene 4 asset holder that only forwards the game to BaseSceneAsset and adds no behaviour.
 */
package com.obmebex.ai.obteno.game.r.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene4Asset extends BaseSceneAsset {

    public RScene4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
