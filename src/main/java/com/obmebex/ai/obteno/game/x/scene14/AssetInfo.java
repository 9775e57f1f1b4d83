/*
 * Lists the scene-14 assets by key: two background images and five Spine skeletons, one of them
 * for audio. XScene14World fetches scene_1, scene_2 and sz_fairy by these keys and sets the two
 * images as their backgrounds.
 */
package com.obmebex.ai.obteno.game.x.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.scene14";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),

            // 声音Spine
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };

    }
}
