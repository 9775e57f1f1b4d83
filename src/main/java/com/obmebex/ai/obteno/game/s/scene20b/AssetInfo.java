package com.obmebex.ai.obteno.game.s.scene20b;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for this scene. TYPE is what SScene20bGame.getAssetType() returns, so changing it changes the
 * key this scene is found by.
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "s.scene20b";

    public AssetInfo() {
        super();

        // The world looks entries up by their first field, as in getEntity("scene_1") and
        // getTextureRegion("bg"), so renaming one breaks those lookups.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c","400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20b.skel3", "600c","400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_20b.skel3", "600c","400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c","400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c","400c")
        };
    }
}
