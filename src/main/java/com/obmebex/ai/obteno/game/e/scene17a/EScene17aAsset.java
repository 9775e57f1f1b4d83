/*
 * Scene asset type that only forwards the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.e.scene17a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene17aAsset extends BaseSceneAsset {
    public EScene17aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
