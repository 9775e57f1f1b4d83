/*
 * Scene asset type that adds nothing of its own; its constructor only hands the game to the base
 * asset class.
 */
package com.obmebex.ai.obteno.game.a.scene6a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene6aAsset extends BaseSceneAsset {

    public AScene6aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
