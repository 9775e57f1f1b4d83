/*
 * Lists the image and Spine assets for scene 29 by key, in the same format as scene 28.
 */
package com.obmebex.ai.obteno.game.s.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * SScene29Game.getGameName returns this string as the game's name.
     */
    public static String TYPE = "s.scene29";

    public AssetInfo() {
        super();
        // The main scene skeleton is keyed "scene_1" here, not "scene". The list also adds
        // "word_card_seven" and "bubble1" entries. Every Spine entry shares the "600c" and "400c"
        // arguments.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bs_astronaut", "SPINE", "fairy_bs_astronaut.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss_astronaut", "SPINE", "fairy_ss_astronaut.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_seven", "SPINE", "word_card_seven.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
