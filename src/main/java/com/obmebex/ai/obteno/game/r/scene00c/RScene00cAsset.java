/*
 * Subclass of BaseSceneAsset for scene00c that adds no members and passes the game to the
 * superclass constructor.
 */
package com.obmebex.ai.obteno.game.r.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene00cAsset extends BaseSceneAsset {

    public RScene00cAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
