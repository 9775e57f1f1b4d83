/*
 * Scene-specific asset holder that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene1Asset extends BaseSceneAsset {

    public NScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
