/*
 * Subclass of BaseSceneAsset for scene00a that adds no members and passes the game to the
 * superclass constructor.
 */
package com.obmebex.ai.obteno.game.r.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene00aAsset extends BaseSceneAsset {

    public RScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
