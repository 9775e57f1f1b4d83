/*
 * Adds nothing to BaseSceneAsset beyond giving this scene its own asset type.
 */
package com.obmebex.ai.obteno.game.x.scene33c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene33cAsset extends BaseSceneAsset {

    public XScene33cAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
