/*
 * Asset class that only forwards the game to BaseSceneAsset and adds no members.
 */
package com.obmebex.ai.obteno.game.d.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DSongAsset extends BaseSceneAsset {

    public DSongAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
