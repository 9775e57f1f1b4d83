/*
 * Asset holder for scene28; it adds nothing and hands the owning game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene28Asset extends BaseSceneAsset {

    public FScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
