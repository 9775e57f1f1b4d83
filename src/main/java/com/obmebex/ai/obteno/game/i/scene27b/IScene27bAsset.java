/*
 * Asset holder for scene27b that adds nothing to BaseSceneAsset beyond taking the game.
 */
package com.obmebex.ai.obteno.game.i.scene27b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene27bAsset extends BaseSceneAsset {

    public IScene27bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
