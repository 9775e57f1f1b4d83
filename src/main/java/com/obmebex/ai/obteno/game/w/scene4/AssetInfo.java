/*
 * Lists the images and Spine skeletons the scene loads, and gives the scene the type key that
 * WScene4Game returns as its game name.
 */
package com.obmebex.ai.obteno.game.w.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.scene4";

    {
        // Filled in an instance initializer, so every new AssetInfo builds its own array of two
        // IMAGE backgrounds and eight SPINE skeletons, whose ids WScene4World passes to getEntity
        // and getTextureRegion.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),
                new JadeAssetInfo("wheel", "SPINE", "wheel.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
           };
    }
}
