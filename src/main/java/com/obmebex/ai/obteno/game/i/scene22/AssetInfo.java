/*
 * Declares the scene's static images and Spine skeletons as a table of JadeAssetInfo entries.
 * IScene22World looks them up by these keys, for example "bg" through getTextureRegion and
 * "scene_1" or "yy" through getEntity. TYPE doubles as the game name.
 */
package com.obmebex.ai.obteno.game.i.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by IScene22Game.getGameName. The field is public, static and not final, so it can
     * be reassigned.
     */
    public static String TYPE = "i.scene22";

    public AssetInfo() {
        // Each entry is key, kind ("IMAGE" or "SPINE"), file, then two strings. Most Spine entries
        // pass "600c" and "400c" there, while images and the two vfx skeletons leave both empty.
        data = new JadeAssetInfo[] {

                // 静态图片
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("cave_inner", "IMAGE", "cave_inner.jpg", "", ""),

                // Spines
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("inventor", "SPINE", "inventor.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                // vfx
                new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "", ""),
                new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "", ""),

                // effect
                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_itchy", "SPINE", "word_card_itchy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
