/*
 * Asset table for the chapter-finish game, naming five Spine files under keys such as yy and
 * sz_fairy, all with the same 600c by 400c size values.
 */
package com.obmebex.ai.obteno.game.a.chapter1finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AChapter1finishGame.getAssetType returns this string.
     */
    public static String TYPE = "a.chapter1finish";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_chapter_1_finish.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_chapter_1_finish.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
