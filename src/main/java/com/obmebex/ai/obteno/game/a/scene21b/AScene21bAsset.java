/*
 * Hands the game to the shared scene asset base; it declares nothing of its own.
 */
package com.obmebex.ai.obteno.game.a.scene21b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene21bAsset extends BaseSceneAsset {
    public AScene21bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
