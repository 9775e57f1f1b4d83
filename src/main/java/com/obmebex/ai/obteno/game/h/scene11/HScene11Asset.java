/*
 * Ties scene11 asset loading to a game by passing it to BaseSceneAsset and adds nothing of its
 * own.
 */
package com.obmebex.ai.obteno.game.h.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene11Asset extends BaseSceneAsset {

    public HScene11Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
