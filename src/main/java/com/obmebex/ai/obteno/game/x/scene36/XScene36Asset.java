/*
 * Asset holder for this scene, which takes all of its loading behaviour from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene36Asset extends BaseSceneAsset {

    public XScene36Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
