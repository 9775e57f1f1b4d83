/*
 * Declares the asset table for scene00e. The ground and sky images are placed by RScene00eWorld
 * into the scene_2 skeleton's regions, and Spine skeletons are listed for the scene, the fairy,
 * yy, asr_effect and audio. The world fetches entities by these keys, and RScene00eGame reports
 * TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.r.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "r.scene00e";

    public AssetInfo() {
        //@formatter:off
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_2_ground", "IMAGE", "scene_2_ground.jpg", "", ""),
            new JadeAssetInfo("scene_2_sky", "IMAGE", "scene_2_sky.jpg", "", ""),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00e.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00e.skel3", "600c", "400c"),
            new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        //@formatter:on
    }

}
