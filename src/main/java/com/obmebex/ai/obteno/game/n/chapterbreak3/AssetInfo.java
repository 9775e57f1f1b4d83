/*
 * Declares the type key "n.chapterbreak3" and an empty asset table for this chapter break.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak3;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表
 * 关卡轮休3
 */
public class AssetInfo extends JadeAssetInfo {

    static public String TYPE = "n.chapterbreak3";

    public AssetInfo() {
        data = new JadeAssetInfo[] {};
    }
}
