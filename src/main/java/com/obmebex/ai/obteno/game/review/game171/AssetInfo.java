/*
 * Lists the image and Spine resources this game loads into the inherited data array, keyed by
 * short names such as bg and garlic.
 */
package com.obmebex.ai.obteno.game.review.game171;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 配置游戏资源加载信息
 */
public class AssetInfo extends JadeAssetInfo {

    /** 游戏资源类型 */
    public static String TYPE = "review.game171";

    public AssetInfo() {
        // Two entries are JPEG images and the other nine are .skel3 Spine files. The Spine entries
        // other than garlic, vfx_wrong and vfx_word set 600c and 400c in the last two slots, while
        // those three and both images leave the slots empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("board", "IMAGE", "board.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("garlic", "SPINE", "garlic.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_wrong", "SPINE", "vfx_wrong.skel3", "", ""),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
