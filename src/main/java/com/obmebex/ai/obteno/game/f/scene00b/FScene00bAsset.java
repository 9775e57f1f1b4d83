/*
 * Asset holder for scene f.scene00b; it adds nothing and only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene00bAsset extends BaseSceneAsset {
    public FScene00bAsset(JadeGame<?, ?> g) {
        super(g);
    }
}
