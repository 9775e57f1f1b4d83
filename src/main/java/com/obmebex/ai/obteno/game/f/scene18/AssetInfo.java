/*
 * Lists the scene's image and Spine assets in an instance initializer, so each new AssetInfo fills
 * the inherited data array. FScene18World looks the images up as textures for Spine regions and
 * the Spine entries up as entities.
 */
package com.obmebex.ai.obteno.game.f.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by FScene18Game.getGameName as this game's type key.
     */
    public static String TYPE = "f.scene18";

    {
        // The first field is the lookup key, as in getEntity("frog") or getTextureRegion("bg"),
        // and the third names the file.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("fix_finish2", "IMAGE", "fix_finish2.jpg", "", ""),
                new JadeAssetInfo("zhengmen01", "IMAGE", "zhengmen01.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("piece", "SPINE", "piece.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("frog", "SPINE", "frog.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
