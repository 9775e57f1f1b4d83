/*
 * Declares this scene's asset table, one background image and twelve Spine skeletons, each keyed
 * by the id in its first column. KScene26Game hands TYPE back from getAssetType to pick this
 * table.
 */
package com.obmebex.ai.obteno.game.k.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * KScene26Game.getAssetType returns this string; scene27 uses the same form with its own
     * number.
     */
    public static String TYPE = "k.scene26";

    public AssetInfo() {
        super();

        // KScene26World fetches entities under several of these ids (scene_bg, sz_fairy, yy,
        // kimchilady, fairy_bk) and puts the bg_outside image region onto scene_bg, so renaming an
        // id here means renaming it there too. An id need not match its file name, as sz_fairy and
        // yy show.
        data = new JadeAssetInfo[] {
                // 背景
                new JadeAssetInfo("bg_outside", "IMAGE", "bg_outside.jpg", "", ""),

                // scene_bg
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bk", "SPINE", "fairy_bk.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_house", "SPINE", "scene_house.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_back", "SPINE", "magic_back.skel3", "600c", "400c"),
                new JadeAssetInfo("koala_ninja", "SPINE", "koala_ninja.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_bk_fake", "SPINE", "fairy_bk_fake.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("kimchilady", "SPINE", "kimchilady.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),

                // 树叶
                new JadeAssetInfo("leaf", "SPINE", "leaf.skel3", "600c", "400c"),

                // hud
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
