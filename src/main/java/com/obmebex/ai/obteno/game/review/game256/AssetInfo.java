/*
 * Builds the resource table for game256, which consists only of SPINE skeletons, and assigns it to
 * the data field inherited from JadeAssetInfo. TYPE names the game.
 */
package com.obmebex.ai.obteno.game.review.game256;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game256";

    public AssetInfo() {
        // Only box leaves the last two values empty; the other skeletons pass 600c and 400c.
        JadeAssetInfo[] data = {
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("box", "SPINE", "box.skel3", "", ""),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };

        this.data = data;
    }
}
