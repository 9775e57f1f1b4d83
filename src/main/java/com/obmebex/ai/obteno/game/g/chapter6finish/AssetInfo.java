/*
 * Lists the five Spine assets of the chapter-six finish scene and holds the name key that its game
 * class returns.
 */
package com.obmebex.ai.obteno.game.g.chapter6finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 状态表，配置当前应载入或可使用的资源列表
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * getGameName returns this key. It matches the last two segments of the package path.
     */
    public static String TYPE = "g.chapter6finish";

    public AssetInfo() {
            // Entries share one shape: a key, type SPINE, a .skel3 file named after the key and
            // two size strings; here sz_fairy comes before scene_fg.
            data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
            };
    }
}
