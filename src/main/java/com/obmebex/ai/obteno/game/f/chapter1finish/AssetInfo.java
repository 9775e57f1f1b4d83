/*
 * Asset table for the f.chapter1finish lesson: five Spine skeletons stored in the inherited data
 * array, all built with the five-argument constructor and the same 600c and 400c values. TYPE is
 * the key that FChapter1finishGame.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.f.chapter1finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "f.chapter1finish";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
