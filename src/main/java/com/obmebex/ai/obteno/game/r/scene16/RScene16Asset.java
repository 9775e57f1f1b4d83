/*
 * Scene 16 asset class that adds nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.r.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene16Asset extends BaseSceneAsset {

    public RScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
