/*
 * Lists the assets for scene a.scene26: three JPEG images and seven Spine skeletons, each under
 * the key that the world looks up.
 */
package com.obmebex.ai.obteno.game.a.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 配置游戏所需素材(必须)
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * 场景简称, 唯一标识(必须)
     */
    public static String TYPE = "a.scene26";

    /**
     * Keys here must match the names AScene26World passes to getEntity and getTextureRegion, for
     * example "scene_1_sea" for the att_sea region; the key "yy" loads yy_scene_24.skel3.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_1_sea", "IMAGE", "scene_1_sea.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c"),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
