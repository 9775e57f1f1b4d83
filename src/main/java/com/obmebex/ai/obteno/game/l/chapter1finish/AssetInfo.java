/*
 * Declares the chapter-one finish asset set as five Spine skeletons, along with the type key that
 * LChapter1finishGame reports.
 */
package com.obmebex.ai.obteno.game.l.chapter1finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * LChapter1finishGame.getAssetType returns this key to name the asset set.
     */
    public static String TYPE = "l.chapter1finish";

    public AssetInfo() {
        // The paths are relative, and every entry passes the same "600c" and "400c" pair.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
