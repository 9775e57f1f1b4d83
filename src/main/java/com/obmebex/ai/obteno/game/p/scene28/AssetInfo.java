/*
 * Declares scene 28's assets: two background images and three Spine skeletons keyed by the names
 * PScene28World looks up, plus TYPE, the asset type string that PScene28Game reports.
 */
package com.obmebex.ai.obteno.game.p.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_p1", "IMAGE", "bg_p1.jpg", "", ""),
                new JadeAssetInfo("bg_p2", "IMAGE", "bg_p2.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

    public static String TYPE = "p.scene28";
}
