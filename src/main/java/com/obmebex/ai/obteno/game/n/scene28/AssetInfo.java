/*
 * Lists the assets of scene 28: three background images and four Spine skeletons, keyed by the
 * names NScene28World looks up.
 */
package com.obmebex.ai.obteno.game.n.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * NScene28Game reports this as its asset type, which keeps it apart from the scene 27 type.
     */
    public static String TYPE = "n.scene28";

    public AssetInfo() {
        // The three images go into regions of the two scene skeletons: scene_1_sea and scene_1_sky
        // into scene_1, and scene_2_sky into scene_2.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_sea", "IMAGE", "scene_1_sea.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_2_sky", "IMAGE", "scene_2_sky.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("transition", "SPINE", "transition.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
