/*
 * Lists the image and Spine resources of review game 193 by filling the inherited data array when
 * an instance is constructed. It also holds the static TYPE string that the game class reports as
 * its name. Each entry pairs a key with a resource kind and a file name.
 */
package com.obmebex.ai.obteno.game.review.game193;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame193Game.getGameName() returns this value. The field is not final, so reassigning it
     * changes the type the game reports.
     */
    public static String TYPE = "review.game193";

    /**
     * A new array is built on every construction, so each instance gets its own set of entries.
     */
    public AssetInfo() {
        // Four IMAGE entries come first, then Spine skeletons stored as .skel3 files. Most Spine
        // entries pass "600c" and "400c" as the last two arguments. The scoreboard, the three tree
        // entries, vfx_shop_jam_appear and vfx_run_smoke pass empty strings instead.
        data = new JadeAssetInfo[]{
                // 图片
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("grapes", "IMAGE", "grapes.png", "", ""),
                new JadeAssetInfo("lemon", "IMAGE", "lemon.png", "", ""),
                new JadeAssetInfo("strawberry", "IMAGE", "strawberry.png", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_tree_lemon3", "SPINE", "cutscene_tree_lemon3.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_tree_lemon2", "SPINE", "cutscene_tree_lemon2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_tree_lemon", "SPINE", "cutscene_tree_lemon.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_tree_strawberry", "SPINE", "cutscene_tree_strawberry.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_shop_get", "SPINE", "cutscene_vfx_shop_get.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_star", "SPINE", "cutscene_vfx_star.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_scorestar", "SPINE", "cutscene_vfx_scorestar.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("scoreboard", "SPINE", "scoreboard.skel3", "", ""),
                new JadeAssetInfo("tree_strawberry", "SPINE", "tree_strawberry.skel3", "", ""),
                new JadeAssetInfo("tree_grapes", "SPINE", "tree_grapes.skel3", "", ""),
                new JadeAssetInfo("tree_lemon", "SPINE", "tree_lemon.skel3", "", ""),
                new JadeAssetInfo("vfx_shop_jam_appear", "SPINE", "vfx_shop_jam_appear.skel3", "", ""),
                new JadeAssetInfo("vfx_run_smoke", "SPINE", "vfx_run_smoke.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


        };
    }
}
