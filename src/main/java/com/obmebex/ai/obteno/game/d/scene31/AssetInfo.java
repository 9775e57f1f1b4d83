/*
 * Declares the scene31 asset table: one background image and twelve Spine skeletons, each given
 * the same "600c" and "400c" values.
 */
package com.obmebex.ai.obteno.game.d.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by DScene31Game.getAssetType.
     */
    public static String TYPE = "d.scene31";

    public AssetInfo() {
        // DScene31World looks assets up by key, not by file name. "yy" and "sz_fairy" load
        // skeleton files with a scene-31 suffix, and "scene_bg_1" supplies the texture placed on
        // scene_bg's "att_bg" region.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),

                // 背景
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c"),

                new JadeAssetInfo("boat", "SPINE", "boat.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c"),
                
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),

                new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),

                new JadeAssetInfo("word_card_dance", "SPINE", "word_card_dance.skel3", "600c", "400c"),
                
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
