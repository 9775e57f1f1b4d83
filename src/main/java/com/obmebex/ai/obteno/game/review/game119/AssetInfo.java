/*
 * Describes the images and Spine animations the review.game119 game uses, as a table of
 * JadeAssetInfo entries, each holding a key, a kind, a file name and two more strings. The
 * constructor fills the inherited data field with this table.
 */
package com.obmebex.ai.obteno.game.review.game119;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame119Game.getAssetType returns this string, so the game and this asset table share
     * the same type key.
     */
    public static String TYPE = "review.game119";

    public AssetInfo() {

        // Image entries leave the last two strings empty, while every Spine entry passes "600c"
        // and "400c"; JadeAssetInfo reads those values.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg_all1", "IMAGE", "bg_all1.jpg", "", ""),
            new JadeAssetInfo("bg0", "IMAGE", "bg0.jpg", "", ""),
            new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
            new JadeAssetInfo("scene_0", "SPINE", "scene_0.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_brush", "SPINE", "vfx_brush.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_cut", "SPINE", "vfx_cut.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
            new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
