/*
 * Lists the assets scene y.scene14 loads: two IMAGE backgrounds and seven SPINE skeletons, keyed
 * by name. YScene14World pairs them up, placing "scene_1_bg" into the "scene_1" skeleton and
 * "scene_2_bg" into "scene_2". If any of those four keys changes here, it must change there as
 * well.
 */
package com.obmebex.ai.obteno.game.y.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * YScene14Game.getAssetType() returns this value.
     */
    public static String TYPE = "y.scene14";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("host", "SPINE", "host.skel3", "600c", "400c"),
                new JadeAssetInfo("yoga", "SPINE", "yoga.skel3", "600c", "400c"),
                new JadeAssetInfo("yoyo", "SPINE", "yoyo.skel3", "600c", "400c"),
                new JadeAssetInfo("chef", "SPINE", "chef.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
