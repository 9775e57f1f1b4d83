/*
 * Asset holder for scene00a that adds nothing to BaseSceneAsset; it only passes the owning game to
 * the base constructor.
 */
package com.obmebex.ai.obteno.game.l.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene00aAsset extends BaseSceneAsset {

    public LScene00aAsset (JadeGame<?, ?> game) {
        super(game);
    }
}
