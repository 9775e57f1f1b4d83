/*
 * Asset holder for scene 00b that relies wholly on BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.y.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene00bAsset extends BaseSceneAsset {

    public YScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
