/*
 * Lists the Spine skeleton assets for the chapter 4 finish scene, filed under the asset type key
 * that DChapter4finishGame reports.
 */
package com.obmebex.ai.obteno.game.d.chapter4finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Matches the package path after game; DChapter4finishGame.getAssetType returns it.
     */
    public static String TYPE = "d.chapter4finish";

    /**
     * Fills the inherited data array with five entries, each giving a key, the SPINE kind, a
     * .skel3 file named after that key and the same "600c" and "400c" strings.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c") ,
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c") ,
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c") ,
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c") ,
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
