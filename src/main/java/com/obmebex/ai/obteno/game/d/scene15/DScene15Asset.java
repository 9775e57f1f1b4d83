/*
 * Asset holder that adds nothing to BaseSceneAsset; DScene15Game uses it as its asset type
 * parameter.
 */
package com.obmebex.ai.obteno.game.d.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene15Asset extends BaseSceneAsset {

    public DScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
