/*
 * Asset holder for scene 21 that adds nothing and hands the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene21Asset extends BaseSceneAsset {

    public ZScene21Asset(JadeGame<?, ?> gdxGame) {
        super(gdxGame);
    }

}
