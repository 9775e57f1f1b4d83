/*
 * Scene asset class for u.scene16; its constructor only forwards the JadeGame to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene16Asset extends BaseSceneAsset {

    public UScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
