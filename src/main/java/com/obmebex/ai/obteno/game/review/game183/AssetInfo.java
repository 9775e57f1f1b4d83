/*
 * Holds the fixed asset table for this game. The constructor fills the inherited data array with
 * one JadeAssetInfo per asset, each giving a key, a kind (IMAGE or SPINE), a file name and two
 * further strings.
 */
package com.obmebex.ai.obteno.game.review.game183;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame183Game.getGameName returns this value, so it also serves as the game's name.
     */
    public static String TYPE = "review.game183";

    public AssetInfo() {
        // Three IMAGE entries come first, then nine SPINE entries. Every SPINE entry except
        // vfx_word carries the same two extra strings; vfx_word and the images leave both empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("hedgehog_icon", "IMAGE", "hedgehog_icon.png",
                        "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c",
                        "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c",
                        "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c",
                        "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3",
                        "600c",
                        "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c",
                        "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c",
                        "400c")
        };
    }
}
