/*
 * Lists the assets the scene loads: one background image and nine Spine skeletons, each with a
 * key, a type and a file name. TYPE holds the key that labels this set.
 */
package com.obmebex.ai.obteno.game.v.scene15a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    // 游戏代码
    public static String TYPE = "v.scene15a";

    public AssetInfo() {
        // Only the "scene" and "audio" entries fill the last two arguments; every other entry
        // leaves them empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("car_dead", "SPINE", "car_dead.skel3", "", ""),
                new JadeAssetInfo("car_self", "SPINE", "car_self.skel3", "", ""),
                new JadeAssetInfo("car_long_1", "SPINE", "car_long_1.skel3", "", ""),
                new JadeAssetInfo("car_short_4", "SPINE", "car_short_4.skel3", "", ""),
                new JadeAssetInfo("car_short_3", "SPINE", "car_short_3.skel3", "", ""),
                new JadeAssetInfo("car_short_2", "SPINE", "car_short_2.skel3", "", ""),
                new JadeAssetInfo("car_short_1", "SPINE", "car_short_1.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
