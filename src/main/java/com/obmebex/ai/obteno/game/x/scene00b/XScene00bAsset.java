/*
 * Asset holder for scene x.scene00b, adding nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene00bAsset extends BaseSceneAsset {
    public XScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
