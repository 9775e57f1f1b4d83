/*
 * Asset holder for scene 20 that adds nothing and hands the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene20Asset extends BaseSceneAsset {

    public ZScene20Asset(JadeGame<?, ?> gdxGame) {
        super(gdxGame);
    }

}
