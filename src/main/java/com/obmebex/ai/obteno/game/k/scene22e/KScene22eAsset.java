/*
 * Scene asset class that only hands the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.k.scene22e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene22eAsset extends BaseSceneAsset {
    public KScene22eAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
