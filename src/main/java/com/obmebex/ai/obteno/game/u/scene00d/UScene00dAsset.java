/*
 * Adds nothing to BaseSceneAsset; its constructor only hands the game to the superclass.
 */
package com.obmebex.ai.obteno.game.u.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene00dAsset extends BaseSceneAsset {

    public UScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
