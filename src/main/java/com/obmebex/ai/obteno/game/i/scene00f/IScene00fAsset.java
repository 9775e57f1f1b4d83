/*
 * Asset holder for scene00f that only forwards the game to BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.i.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene00fAsset extends BaseSceneAsrAsset {

    public IScene00fAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
