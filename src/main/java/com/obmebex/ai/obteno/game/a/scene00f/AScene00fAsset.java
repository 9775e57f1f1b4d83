/*
 * Scene asset holder for scene00f that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.a.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene00fAsset extends BaseSceneAsset {

    public AScene00fAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
