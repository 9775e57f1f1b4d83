/*
 * Adds nothing to BaseSceneAsset; its constructor only passes the game to the superclass.
 */
package com.obmebex.ai.obteno.game.i.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene3Asset extends BaseSceneAsset {

    public IScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
