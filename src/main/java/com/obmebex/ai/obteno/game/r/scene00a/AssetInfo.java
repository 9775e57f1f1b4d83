/*
 * Lists the assets for scene00a in the inherited data array: four IMAGE entries and six SPINE
 * entries, each under a short key. RScene00aWorld.onPrepare fetches entities named scene_1,
 * scene_2 and sz_fairy and texture regions named by the four ground and sky keys, so renaming a
 * key here means renaming it there as well.
 */
package com.obmebex.ai.obteno.game.r.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * RScene00aGame.getAssetType() returns this string, so the game and this list share one type key.
     */
    public static String TYPE = "r.scene00a";

    public AssetInfo() {
        // 自定义需要加载的资源
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_1_ground", "IMAGE", "scene_1_ground.jpg", "", ""),
            new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
            new JadeAssetInfo("scene_2_ground", "IMAGE", "scene_2_ground.jpg", "", ""),
            new JadeAssetInfo("scene_2_sky", "IMAGE", "scene_2_sky.jpg", "", ""),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
