/*
 * Declares the assets the scene loads: two JPEG backgrounds and a set of Spine skeletons. Each
 * entry gives a key, a kind, a file name and two further fields.
 */
package com.obmebex.ai.obteno.game.y.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * YScene10Game.getAssetType returns this value.
     */
    public static String TYPE = "y.scene10";

    public AssetInfo() {
        // The world looks these keys up by name. In onPrepare, scene_1_bg and scene_2_bg replace
        // the bg region of the scene_1 and scene_2 skeletons, and scene_1, scene_2, sz_fairy,
        // yoga, yy_game and word_card_yoga are fetched with getEntity. vfx_scorestar is the only
        // entry whose last two fields are empty.
        data = new JadeAssetInfo[] {
                // 背景
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                // 动画
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yellow", "SPINE", "yellow.skel3", "600c", "400c"),
                new JadeAssetInfo("pink", "SPINE", "pink.skel3", "600c", "400c"),
                new JadeAssetInfo("green", "SPINE", "green.skel3", "600c", "400c"),
                new JadeAssetInfo("blue", "SPINE", "blue.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_game", "SPINE", "yy_game.skel3", "600c", "400c"),
                new JadeAssetInfo("yoga", "SPINE", "yoga.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_yoga", "SPINE", "word_card_yoga.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_scorestar", "SPINE", "vfx_scorestar.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
