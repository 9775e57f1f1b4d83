/*
 * Declares the asset table for this review game, keyed by TYPE. The constructor fills the
 * inherited data array with one JadeAssetInfo per background image or Spine skeleton. Each entry
 * gives a key, a kind, a file name and two trailing values.
 */
package com.obmebex.ai.obteno.game.review.game68;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame68Game.getGameName(), so this string is the game's type key.
     */
    public static String TYPE = "review.game68";

    public AssetInfo() {
        // There are eighteen entries. The first four are IMAGE backgrounds, and they leave both
        // trailing arguments empty. The other fourteen are SPINE skeletons in .skel3 files, and
        // every one of them passes the same pair, "600c" and "400c". A new skeleton should copy
        // that pair unless the code that reads these fields is also checked.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
                new JadeAssetInfo("bg4", "IMAGE", "bg4.jpg", "", ""),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_bag", "SPINE", "scene_1_bag.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_fly", "SPINE", "yy_fly.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4_sb", "SPINE", "scene_4_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4_bb", "SPINE", "scene_4_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4_magnet", "SPINE", "scene_4_magnet.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4_star", "SPINE", "scene_4_star.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
