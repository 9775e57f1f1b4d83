/*
 * Declares the scene's asset list: two background images and eight skeletal animation files. Each
 * is stored under the key the scene world passes to getTextureRegion or getEntity. The static TYPE
 * string is the scene's game name, which XScene18Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.x.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.scene18";

    public AssetInfo () {
        super();
        // Each entry gives a key, a kind, a file and then two extra values; every SPINE entry sets
        // these to 600c and 400c, and the two images leave them empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("mayor_fox", "SPINE", "mayor_fox.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
