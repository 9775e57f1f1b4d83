/*
 * Scene 30 asset holder that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene30Asset extends BaseSceneAsset {

    public JScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
