/*
 * Asset holder for this scene; all behaviour comes from BaseSceneAsset, and the constructor only
 * forwards the game.
 */
package com.obmebex.ai.obteno.game.m.scene0c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene0cAsset extends BaseSceneAsset {
    public MScene0cAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
