/*
 * Declares the scene 26 asset table, keyed by type "p.scene26": three background images and
 * thirteen Spine skeletons, placed into the inherited data array by the constructor. Several keys
 * repeat those of the scene 24 table, including scene_1, yy, sz_fairy, fairy_sp and audio. In this
 * table, yy and sz_fairy point at files named for scene 26.
 */
package com.obmebex.ai.obteno.game.p.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "p.scene26";

    public AssetInfo() {
        // Most Spine entries carry "600c" and "400c" in the last two fields. The two vfx_click
        // entries leave those fields empty, as the image entries do. Their keys are also used as
        // effect keys in this package's EffectInfo.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("hand_bg", "IMAGE", "hand_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg_bg", "IMAGE", "scene_2_bg_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_bg", "SPINE", "scene_2_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_desk", "SPINE", "scene_2_desk.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "", ""),
                new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "", ""),
                new JadeAssetInfo("word_card_popcorn", "SPINE", "word_card_popcorn.skel3", "600c", "400c"),
                new JadeAssetInfo("hand", "SPINE", "hand.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
