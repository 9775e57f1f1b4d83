/*
 * Lists the w.scene26 assets: four background images, scene_1_bg to scene_4_bg, and eight Spine
 * skeletons. The skeletons are scene_1 to scene_4, plus witch, bird, scene_1_book and audio. Each
 * numbered background image shares its number with a scene_N skeleton. TYPE is the name that
 * WScene26Game returns.
 */
package com.obmebex.ai.obteno.game.w.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.scene26";

    public AssetInfo() {
        data = new JadeAssetInfo[] { 
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
            new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),
            new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1_book", "SPINE", "scene_1_book.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
