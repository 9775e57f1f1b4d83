/*
 * Scene asset class that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene34Asset extends BaseSceneAsset {

    public ZScene34Asset(JadeGame<?, ?> mGame) {
        super(mGame);
    }

}
