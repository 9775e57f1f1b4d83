/*
 * Lists the five Spine assets of the chapter-two finish scene in the inherited data array, and
 * defines TYPE, the name IChapter2finishGame returns from getGameName. The keys match the
 * chapter-one finish list; the packages differ.
 */
package com.obmebex.ai.obteno.game.i.chapter2finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "i.chapter2finish";

    public AssetInfo () {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
