package com.obmebex.ai.obteno.game.x.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Adds nothing to BaseSceneAsset and serves as the asset type parameter for XScene35Game and
 * XScene35World.
 */
public class XScene35Asset extends BaseSceneAsset {

    public XScene35Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
