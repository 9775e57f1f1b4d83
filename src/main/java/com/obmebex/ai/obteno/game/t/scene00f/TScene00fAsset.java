/*
 * Holds the assets of the t.scene00f scene. It adds nothing to BaseSceneAsrAsset and only passes
 * the game to the base constructor.
 */
package com.obmebex.ai.obteno.game.t.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene00fAsset extends BaseSceneAsrAsset {

    public TScene00fAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
