/*
 * Declares the fixed resource list for the game type review.game25. The constructor fills the
 * inherited data array with one JadeAssetInfo per resource. Each record gives a key, a kind (IMAGE
 * or SPINE), a file name and two further fields, which are empty for the images and set for the
 * Spine skeletons.
 */
package com.obmebex.ai.obteno.game.review.game25;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * 游戏类型
     */
    public static String TYPE = "review.game25";

    /**
     * 配置默认配置列表
     */
    public AssetInfo() {
        // Three jpg images come first, followed by ten SPINE entries that all use .skel3 files and
        // share the same pair of extra values. The assignment replaces whatever data held before,
        // so a resource left out of this array is not part of this game's list.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_table", "IMAGE", "bg_table.jpg", "", ""),
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "SPINE", "scene_2_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("actors", "SPINE", "actors.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
