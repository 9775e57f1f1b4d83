/*
 * Asset holder for the d.scene00e scene; it adds nothing and only passes the game object to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene00eAsset extends BaseSceneAsset {

    public DScene00eAsset(JadeGame<?, ?> data) {
        super(data);
    }

}
