/*
 * Declares the asset table for this scene. Constructing an AssetInfo fills the inherited data
 * array with one background image and a set of Spine skeleton entries. Each entry has a key, a
 * kind, a file name and two extra strings. The static TYPE string is kept apart from that table.
 */
package com.obmebex.ai.obteno.game.z.scene37;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Read by ZScene37Game.getAssetType(), so reassigning this field at runtime changes the type that
     * the game reports.
     */
    public static String TYPE = "z.scene37";

    public AssetInfo() {
        // Each construction assigns a fresh array, so whatever data held before is replaced. The
        // full-scene skeletons, hud and audio share the "600c"/"400c" pair, while the background,
        // the card skeletons and letter leave both strings empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("hyena", "SPINE", "hyena.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_card", "SPINE", "cutscene_card.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_card_cat", "SPINE", "cutscene_card_cat.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_letter", "SPINE", "cutscene_letter.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),


                new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
                new JadeAssetInfo("card_rat", "SPINE", "card_rat.skel3", "", ""),
                new JadeAssetInfo("card_pig", "SPINE", "card_pig.skel3", "", ""),
                new JadeAssetInfo("card_fox", "SPINE", "card_fox.skel3", "", ""),
                new JadeAssetInfo("card_dog", "SPINE", "card_dog.skel3", "", ""),
                new JadeAssetInfo("card_cat", "SPINE", "card_cat.skel3", "", ""),
                new JadeAssetInfo("card_bat", "SPINE", "card_bat.skel3", "", ""),

                new JadeAssetInfo("letter", "SPINE", "letter.skel3", "", ""),


                new JadeAssetInfo("hud", "SPINE", "hud.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


        };
    }
}
