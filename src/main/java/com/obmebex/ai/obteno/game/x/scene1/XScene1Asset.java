/*
 * Supplies scene one's asset holder, which passes the game straight to BaseSceneAsset and adds
 * nothing of its own.
 */
package com.obmebex.ai.obteno.game.x.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * <pre>
 * 游戏资源类
 * </pre>
 */
public class XScene1Asset extends BaseSceneAsset {

    public XScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
