/*
 * Lists the assets that the e.family2 game loads. The constructor stores them in the inherited
 * data array, and each JadeAssetInfo entry gives a name, a kind, a file and two more string
 * fields.
 */
package com.obmebex.ai.obteno.game.e.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * EFamily2Game.getGameName returns this value, so it names this game's type.
     */
    public static String TYPE = "e.family2";

    public AssetInfo() {
        // The table holds ten entries. bg is the only IMAGE and the other nine are SPINE .skel3
        // files. Six of those carry 600c and 400c in the last two fields, while bg, cards, card
        // and vfx_word leave them empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_cards", "SPINE", "cutscene_cards.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
                new JadeAssetInfo("cards", "SPINE", "cards.skel3", "", ""),
                new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
