/*
 * Lists five SPINE assets for the m.chapter1finish set in the inherited data array. All five share
 * the same 600c/400c arguments. MChapter1finishGame reports TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.m.chapter1finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "m.chapter1finish";

    public AssetInfo() {
        JadeAssetInfo[] info = {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        this.data = info;
    }

}
