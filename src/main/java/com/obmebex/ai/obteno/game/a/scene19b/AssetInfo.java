/*
 * Lists the assets of scene type a.scene19b: two JPG images and fourteen Spine skeletons, each
 * under an id. The world reads scene_1_bg, scene_1_bg_light and cloud by these ids.
 */
package com.obmebex.ai.obteno.game.a.scene19b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "a.scene19b";

    public AssetInfo() {
        // Each entry gives an id, a kind, a file name and two further strings; every Spine entry
        // passes 600c and 400c, and the images pass empty strings.
        data = new JadeAssetInfo[] {
                // Image
                new JadeAssetInfo("scene_1_bg_light", "IMAGE", "scene_1_bg_light.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                // spine
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19b.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19b.skel3", "600c", "400c"),
                new JadeAssetInfo("apple_fairy", "SPINE", "apple_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("cloud", "SPINE", "cloud.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_arrow", "SPINE", "word_card_arrow.skel3", "600c", "400c"),
                new JadeAssetInfo("rain", "SPINE", "rain.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    };
}
