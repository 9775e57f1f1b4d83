/*
 * Adds nothing to BaseSceneAsset; it only forwards the game to the base constructor.
 */
package com.obmebex.ai.obteno.game.s.scene22c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene22cAsset extends BaseSceneAsset {

    public SScene22cAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
