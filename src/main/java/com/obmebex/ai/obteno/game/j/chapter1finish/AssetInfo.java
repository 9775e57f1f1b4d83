/*
 * Lists the five Spine assets of the chapter 1 finish scene: the scene_bg and scene_fg layers, the
 * yy and sz_fairy skeletons and an audio skeleton, all with the same "600c" and "400c" values.
 * JChapter1finishGame returns TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.j.chapter1finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 章节完成
 *
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "j.chapter1finish";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
