package com.obmebex.ai.obteno.game.e.chapter3finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * The game's getAssetType returns this string, so editing it changes the type the game reports.
     */
    public static String TYPE = "e.chapter3finish";

    public AssetInfo() {
        // Each Spine entry's id matches the name of its skel3 file.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c")
                , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c")
                , new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c")
                , new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c")
                , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
