/*
 * Lists the background image and Spine skeleton files the w.family2 game loads, and holds the type
 * string that WFamily2Game returns as its game name.
 */
package com.obmebex.ai.obteno.game.w.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**游戏类型*/
    public static String TYPE = "w.family2";

    /**游戏资源清单*/
    public AssetInfo() {
        // Fills the inherited data array with one image and nine Spine entries; four entries (bg,
        // cards, card, vfx_word) leave the last two arguments empty, while the other six pass the
        // same "600c" and "400c" pair.
        data = new JadeAssetInfo[] { 
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_cards", "SPINE", "cutscene_cards.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
            new JadeAssetInfo("cards", "SPINE", "cards.skel3", "", ""),
            new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
            new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") };

    }
}
