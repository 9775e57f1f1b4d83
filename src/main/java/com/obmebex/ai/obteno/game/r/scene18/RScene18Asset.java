/*
 * Holds this scene's assets and adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.r.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏用到的素材
 */
public class RScene18Asset extends BaseSceneAsset {

    public RScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
