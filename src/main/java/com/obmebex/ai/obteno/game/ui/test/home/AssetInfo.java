/*
 * Declares the asset info for the UI test home game: its type name and an empty data array.
 */
package com.obmebex.ai.obteno.game.ui.test.home;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * UI测试 - 游戏资源信息类。
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * 游戏类型名称
     */
    public static String TYPE = "ui.test.home";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }

}
