/*
 * Lists the assets for scene x.scene00a: one sky image and five Spine skeletons, each keyed by a
 * name that the scene world looks up with getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.x.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源配置类
 */
public class AssetInfo extends JadeAssetInfo {

    /** 类型 */
    public static String TYPE = "x.scene00a";

    /** 构造函数 */
    public AssetInfo() {
        // The sky image leaves its last two fields empty, while every Spine entry passes "600c"
        // and "400c"; the keys here must match the strings used in XScene00aWorld.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
