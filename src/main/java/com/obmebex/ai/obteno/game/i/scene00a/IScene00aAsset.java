/*
 * Asset holder for i.scene00a that adds nothing to BaseSceneAsset beyond passing its parent game
 * up.
 */
package com.obmebex.ai.obteno.game.i.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene00aAsset extends BaseSceneAsset {
    public IScene00aAsset(JadeGame<?, ?> parent) {
        super(parent);
    }
}
