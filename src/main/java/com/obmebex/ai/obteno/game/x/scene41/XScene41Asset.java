/*
 * Asset holder for scene 41 that adds nothing to BaseSceneAsset beyond binding it to a game.
 */
package com.obmebex.ai.obteno.game.x.scene41;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene41Asset extends BaseSceneAsset {
    public XScene41Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
