/*
 * Asset manager for the b song module; it passes its game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.b.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * b song 资源管理 Game Asset 
 *
 */
public class BSongAsset extends BaseSceneAsset {

    public BSongAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
