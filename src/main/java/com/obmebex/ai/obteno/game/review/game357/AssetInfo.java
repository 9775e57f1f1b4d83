/*
 * Registers the skeleton animation assets for this review game: the constructor fills the
 * inherited data array with one JadeAssetInfo per asset, and the static TYPE string is the key
 * that ReviewGame357Game reports for this asset set.
 */
package com.obmebex.ai.obteno.game.review.game357;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Not final, so reassigning it also changes what ReviewGame357Game.getAssetType() returns, since
     * that method reads this field.
     */
    public static String TYPE = "review.game357";

    /**
     * Each entry's first argument matches its file name without the .skel3 suffix, so the key
     * car_short_2 loads car_short_2.skel3. The scene, hint, cover and audio entries pass 600c and
     * 400c in the last two fields, while every car entry passes empty strings there.
     */
    public AssetInfo () {
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_1",             "SPINE", "scene_1.skel3",             "600c", "400c"),

                new JadeAssetInfo("car_short_1",             "SPINE", "car_short_1.skel3",             "", ""),
                new JadeAssetInfo("car_short_2",             "SPINE", "car_short_2.skel3",             "", ""),
                new JadeAssetInfo("car_short_3",             "SPINE", "car_short_3.skel3",             "", ""),
                new JadeAssetInfo("car_short_4",             "SPINE", "car_short_4.skel3",             "", ""),

                new JadeAssetInfo("car_long_1",             "SPINE", "car_long_1.skel3",             "", ""),

                new JadeAssetInfo("car_self",             "SPINE", "car_self.skel3",             "", ""),
                new JadeAssetInfo("car_dead",             "SPINE", "car_dead.skel3",             "", ""),

                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3",             "600c", "400c"),
                new JadeAssetInfo("cover",       "SPINE", "cover.skel3",             "600c", "400c"),
                new JadeAssetInfo("audio",       "SPINE", "audio.skel3",             "600c", "400c"),
        };
    }

}
