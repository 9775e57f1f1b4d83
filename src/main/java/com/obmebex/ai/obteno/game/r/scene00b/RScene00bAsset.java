/*
 * Subclass of BaseSceneAsset for scene00b that adds no members and passes the game to the
 * superclass constructor.
 */
package com.obmebex.ai.obteno.game.r.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene00bAsset extends BaseSceneAsset {

    public RScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
