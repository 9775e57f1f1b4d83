/*
 * Declares the scene's asset table under the type c.scene18: two background JPEG images and six
 * Spine skeletons, which CScene18World looks up by these names when it prepares the scene.
 */
package com.obmebex.ai.obteno.game.c.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by CScene18Game.getGameName as the name of the game.
     */
    public static String TYPE = "c.scene18";

    public AssetInfo() {
        // The bg1 and bg2 images are bound into the bg slots of the two background skeletons in
        // onPrepare.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),

                new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_bg", "SPINE", "scene_2_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cook_book", "SPINE", "cook_book.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
