/*
 * Holds the assets of the t.scene1 scene. Unlike the t.scene00f holder it extends BaseSceneAsset
 * rather than BaseSceneAsrAsset, and it only passes the game to the base constructor.
 */
package com.obmebex.ai.obteno.game.t.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene1Asset extends BaseSceneAsset {

    public TScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
