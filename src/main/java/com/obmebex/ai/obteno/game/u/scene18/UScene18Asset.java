/*
 * Scene 18 asset type that adds nothing beyond handing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene18Asset extends BaseSceneAsset {

    public UScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
