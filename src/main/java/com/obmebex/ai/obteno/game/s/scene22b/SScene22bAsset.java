/*
 * Asset holder for this scene; it only passes the game context to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene22b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene22bAsset extends BaseSceneAsset {
    public SScene22bAsset(JadeGame<?, ?> gameContext) {
        super(gameContext);
    }
}
