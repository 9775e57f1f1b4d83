/*
 * Lists the image and Spine files for review game 121, together with the type key the game class
 * reports. The constructor replaces the inherited data array with one JadeAssetInfo per file. Each
 * entry's key matches its file name without the extension.
 */
package com.obmebex.ai.obteno.game.review.game121;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Type key returned by ReviewGame121Game.getAssetType(). It is not final, so assigning it changes
     * the value that method returns.
     */
    public static String TYPE = "review.game121";

    public AssetInfo() {
        // The first four entries are IMAGE files in png or jpg, and the rest are SPINE .skel3
        // files. Most SPINE entries carry 600c and 400c in the last two fields. The images, plus
        // tree_right, tree_left, tree_middle and vfx_splash, leave both of those fields empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("block_icon", "IMAGE", "block_icon.png", "", ""),
                new JadeAssetInfo("cut_bg", "IMAGE", "cut_bg.jpg", "", ""),
                new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_tree", "SPINE", "cutscene_tree.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_splash", "SPINE", "cutscene_vfx_splash.skel3", "600c", "400c"),
                new JadeAssetInfo("tree_right", "SPINE", "tree_right.skel3", "", ""),
                new JadeAssetInfo("tree_left", "SPINE", "tree_left.skel3", "", ""),
                new JadeAssetInfo("tree_middle", "SPINE", "tree_middle.skel3", "", ""),
                new JadeAssetInfo("vfx_splash", "SPINE", "vfx_splash.skel3", "", ""),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_buttons", "SPINE", "scene_1_buttons.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
