/*
 * Lists the image and Spine assets for game 285 in the inherited data array and exposes the type
 * string through TYPE.
 */
package com.obmebex.ai.obteno.game.review.game285;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Read by ReviewGame285Game.getGameName, so the game reports this value as its name.
     */
    public static String TYPE = "review.game285";

    public AssetInfo () {

        // Two background JPEG images and eight Spine skeletons; six skeletons set the last two
        // fields to 600c and 400c, while seed and pot leave both empty.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("seed", "SPINE", "seed.skel3", "", ""),
                new JadeAssetInfo("pot", "SPINE", "pot.skel3", "", ""),
                new JadeAssetInfo("vfx_smoke", "SPINE", "vfx_smoke.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };

    }
}
