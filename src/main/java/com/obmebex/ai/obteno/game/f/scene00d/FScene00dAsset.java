/*
 * Asset holder for scene f.scene00d; it adds nothing and only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene00dAsset extends BaseSceneAsset {
    public FScene00dAsset(JadeGame<?, ?> g) {
        super(g);
    }
}
