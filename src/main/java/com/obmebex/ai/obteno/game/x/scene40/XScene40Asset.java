/*
 * Asset holder for scene 40 that adds nothing to BaseSceneAsset beyond binding it to a game.
 */
package com.obmebex.ai.obteno.game.x.scene40;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene40Asset extends BaseSceneAsset {
    public XScene40Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
