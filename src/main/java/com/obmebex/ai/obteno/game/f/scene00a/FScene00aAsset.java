/*
 * Asset holder for scene f.scene00a; it adds nothing and only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene00aAsset extends BaseSceneAsset {
    public FScene00aAsset(JadeGame<?, ?> g) {
        super(g);
    }
}
