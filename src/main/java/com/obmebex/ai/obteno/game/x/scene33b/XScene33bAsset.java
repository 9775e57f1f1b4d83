/*
 * Adds nothing to BaseSceneAsset beyond giving this scene its own asset type.
 */
package com.obmebex.ai.obteno.game.x.scene33b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene33bAsset extends BaseSceneAsset {

    public XScene33bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
