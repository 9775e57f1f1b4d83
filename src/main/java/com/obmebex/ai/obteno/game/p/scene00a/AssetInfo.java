/*
 * Declares the image and spine assets for scene 00a as a fixed table built in the constructor. The
 * world later puts the four background images into slots of the scene_1 spine. It also looks up
 * the scene_1, sz_fairy, bear and bear2 spines by these names. TYPE is the key the game class
 * reports as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息配置
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Key returned by PScene00aGame.getAssetType to pick this asset table; scene 00b uses a
     * different value.
     */
    public static String TYPE = "p.scene00a";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_ground_1", "IMAGE", "bg_ground_1.jpg", "", ""),
                new JadeAssetInfo("bg_ground_2", "IMAGE", "bg_ground_2.jpg", "", ""),
                new JadeAssetInfo("bg_sky_1", "IMAGE", "bg_sky_1.jpg", "", ""),
                new JadeAssetInfo("bg_sky_2", "IMAGE", "bg_sky_2.jpg", "", ""),

                // 游戏spine
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bear2", "SPINE", "bear2.skel3", "600c", "400c"),
                new JadeAssetInfo("bear", "SPINE", "bear.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
