/*
 * Asset loader for scene 00d; it only passes the game on to BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.y.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene00dAsset extends BaseSceneAsrAsset {

    public YScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
