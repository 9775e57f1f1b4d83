/*
 * Scene 29 resource manager that adds nothing to BaseSceneAsset; its constructor only hands the
 * game to the parent.
 */
package com.obmebex.ai.obteno.game.v.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏默认资源管理，可以在此新增新的方法使用资源，或重载原有方法替换资源（如修改字体样式）。
 */
public class VScene29Asset extends BaseSceneAsset {

    public VScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
