/*
 * Lists the scene's loadable assets: two background images and three Spine skeletons, each given
 * as a JadeAssetInfo with a name, a kind and a file.
 */
package com.obmebex.ai.obteno.game.y.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Asset type key that YScene25Game.getAssetType returns.
     */
    public static String TYPE = "y.scene25";

    public AssetInfo() {
        // YScene25World.onPrepare fetches the two images by name and sets them as the bg region of
        // scene_1 and scene_2.
        data = new JadeAssetInfo[] {new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""), new JadeAssetInfo(
            "scene_2_bg",
            "IMAGE",
            "scene_2_bg.jpg",
            "",
            ""), new JadeAssetInfo(
                "scene_1",
                "SPINE",
                "scene_1.skel3",
                "600c",
                "400c"), new JadeAssetInfo(
                    "scene_2",
                    "SPINE",
                    "scene_2.skel3",
                    "600c",
                    "400c"), new JadeAssetInfo(
                        "audio",
                        "SPINE",
                        "audio.skel3",
                        "600c",
                        "400c")};
    }
}
