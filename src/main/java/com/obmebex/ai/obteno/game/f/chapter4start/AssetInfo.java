package com.obmebex.ai.obteno.game.f.chapter4start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TYPE mirrors the package path with dots, and the game class returns it from getAssetType().
     */
    public static String TYPE = "f.chapter4start";

    public AssetInfo() {

        // The same five Spine skeletons as the finish scene, with scene_fg listed before sz_fairy.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c")
                , new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c")
                , new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c")
                , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c")
                , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };

    }
}
