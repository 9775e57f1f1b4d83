/*
 * Asset holder for i.scene00b that adds nothing to BaseSceneAsset beyond passing its parent game
 * up.
 */
package com.obmebex.ai.obteno.game.i.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene00bAsset extends BaseSceneAsset {
    public IScene00bAsset(JadeGame<?, ?> parent) {
        super(parent);
    }
}
