/*
 * Asset holder for scene 10. It adds nothing and hands the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.r.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene10Asset extends BaseSceneAsset {
    public RScene10Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
