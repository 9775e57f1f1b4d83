/*
 * Scene asset holder that passes its game context to BaseSceneAsset and adds no members of its
 * own.
 */
package com.obmebex.ai.obteno.game.c.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene3Asset extends BaseSceneAsset {

    public CScene3Asset(JadeGame<?, ?> context) {
        super(context);
    }
}
