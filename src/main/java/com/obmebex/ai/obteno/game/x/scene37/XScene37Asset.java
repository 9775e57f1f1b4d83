/*
 * Asset holder for this scene, which takes all of its loading behaviour from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene37Asset extends BaseSceneAsset {

    public XScene37Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
