/*
 * Lists the five Spine assets of the chapter 2 start scene. Unlike the finish scenes, scene_fg
 * comes before sz_fairy here. All entries share the "600c" and "400c" values, and
 * JChapter2startGame returns TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.j.chapter2start;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 章节开始
 *
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "j.chapter2start";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
