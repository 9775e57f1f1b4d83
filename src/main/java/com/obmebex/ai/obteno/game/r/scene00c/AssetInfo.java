/*
 * Lists the scene00c assets: the scene_2 ground and sky images and four SPINE entries. Unlike
 * scene00a, it has no scene_1 entries. RScene00cWorld.onPrepare reads scene_2, sz_fairy and the
 * two scene_2 images by these keys.
 */
package com.obmebex.ai.obteno.game.r.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "r.scene00c";

    public AssetInfo() {
        // 自定义需要加载的资源
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_2_ground", "IMAGE", "scene_2_ground.jpg", "", ""),
            new JadeAssetInfo("scene_2_sky", "IMAGE", "scene_2_sky.jpg", "", ""),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
