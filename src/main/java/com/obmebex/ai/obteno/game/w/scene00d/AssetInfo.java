/*
 * Declares the assets of scene w.scene00d: two sky images and three Spine skeletons.
 * WScene00dWorld puts the sky images into matching regions of the scene skeleton and plays
 * asr_finish on scene and asr_effect.
 */
package com.obmebex.ai.obteno.game.w.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.scene00d";

    {
        data = new JadeAssetInfo[] {

                // images
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_2_sky", "IMAGE", "scene_2_sky.jpg", "", ""),

                // spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
