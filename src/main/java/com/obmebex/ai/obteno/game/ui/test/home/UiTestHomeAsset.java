/*
 * Asset loader for the UI test home game; it only hands the game to the JadeAsset base.
 */
package com.obmebex.ai.obteno.game.ui.test.home;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * UI测试 - 游戏资源加载类。
 */
public class UiTestHomeAsset extends JadeAsset {

    public UiTestHomeAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
