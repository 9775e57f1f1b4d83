/*
 * Asset holder for scene 5 that adds nothing to BaseSceneAsset beyond binding it to a game.
 */
package com.obmebex.ai.obteno.game.x.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene5Asset extends BaseSceneAsset {
    public XScene5Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
