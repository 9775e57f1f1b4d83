/*
 * Scene14 asset holder whose only constructor hands any JadeGame straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene14Asset extends BaseSceneAsset {
    /**
     * 生成场景资源
     *
     * @param game 游戏
     */
    public IScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
