/*
 * Lists the assets of scene x.scene00b: one bg background image and four Spine skeletons, keyed by
 * the names that the world looks up.
 */
package com.obmebex.ai.obteno.game.x.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源配置类
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * 类型
     */
    public static String TYPE = "x.scene00b";

    /**
     * 构造函数
     */
    public AssetInfo() {
        // The bg key is used both to fetch the texture and as the region name set in the scene
        // skeleton.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
