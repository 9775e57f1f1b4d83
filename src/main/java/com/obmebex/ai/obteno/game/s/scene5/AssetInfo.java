/*
 * Registers the resources for the s.scene5 scene: one background image and five Spine skeletons.
 * Each is keyed by a short name and stored in the inherited data array.
 */
package com.obmebex.ai.obteno.game.s.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源地址
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene key that SScene5Game.getAssetType() returns.
     */
    public static String TYPE = "s.scene5";

    public AssetInfo() {
        // Each entry gives a key, a kind, a file name and two more strings. All the Spine entries
        // share the same last two values.
        data = new JadeAssetInfo[]{
                // 其他
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), //背景
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"), // 背景格子
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
