/*
 * Holds scene 19 assets by passing the game to BaseSceneAsset; it adds nothing.
 */
package com.obmebex.ai.obteno.game.m.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene19Asset extends BaseSceneAsset {
    public MScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
