/*
 * Lists the image and Spine files this game loads, and the TYPE key that ReviewGame266Game returns
 * from getAssetType.
 */
package com.obmebex.ai.obteno.game.review.game266;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public, static and not final, so a reassignment anywhere changes what getAssetType returns.
     */
    public static String TYPE = "review.game266";

    public AssetInfo() {
        super();

        // Each entry gives a name, IMAGE or SPINE, a file, and two more strings: "600c" and "400c"
        // on every Spine entry except egg, and empty on the two images and on egg.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("belt", "IMAGE", "belt.png", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("egg", "SPINE", "egg.skel3", "", ""),
                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("duck", "SPINE", "duck.skel3", "600c", "400c"),
                new JadeAssetInfo("chicken", "SPINE", "chicken.skel3", "600c", "400c"),
                new JadeAssetInfo("ostrich", "SPINE", "ostrich.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
