/*
 * Scene asset holder for scene00g that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.a.scene00g;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene00gAsset extends BaseSceneAsset {

    public AScene00gAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
