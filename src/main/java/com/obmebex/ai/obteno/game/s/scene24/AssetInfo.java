/*
 * Lists the assets the s.scene24 scene loads: one background image and twelve Spine skeletons.
 * Each entry gives a key, a kind, a file name and two size values.
 */
package com.obmebex.ai.obteno.game.s.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene key, in the same form as the one SScene12Game returns from getAssetType for scene 12.
     */
    public static String TYPE = "s.scene24";

    public AssetInfo() {
        // The image gives empty sizes, while every Spine entry gives the same "600c" and "400c"
        // pair. The sz_fairy and yy entries load files whose names carry the scene number, so a
        // copy for another scene needs those file names changed.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3","600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c","400c"),
                new JadeAssetInfo("bubble_mask", "SPINE", "bubble_mask.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_space_suit", "SPINE", "word_card_space_suit.skel3","600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
