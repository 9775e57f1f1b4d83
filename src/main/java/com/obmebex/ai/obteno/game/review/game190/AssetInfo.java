/*
 * Declares the asset table for the review.game190 game. The constructor fills the inherited data
 * array with one entry per resource. The static TYPE string also serves as the game's name through
 * ReviewGame190Game.getGameName.
 */
package com.obmebex.ai.obteno.game.review.game190;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This is public and not final, so getGameName returns whatever value it holds at the moment
     * it is called.
     */
    public static String TYPE = "review.game190";

    public AssetInfo() {
        // Each entry is built from a key, a kind, a file name and two more strings. Of the 21
        // entries, only bg is IMAGE and the rest are SPINE. The entries bg, level_1 to level_7 and
        // vfx_word leave the last two strings empty. All keys here are distinct, but bubble is
        // also a key in EffectInfo's table.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_level_2_p2", "SPINE", "cutscene_level_2_p2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_level_2_p1", "SPINE", "cutscene_level_2_p1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_level_1_p1", "SPINE", "cutscene_level_1_p1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_level_1_p2", "SPINE", "cutscene_level_1_p2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_level_3", "SPINE", "cutscene_level_3.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("level_7", "SPINE", "level_7.skel3", "", ""),
                new JadeAssetInfo("level_6", "SPINE", "level_6.skel3", "", ""),
                new JadeAssetInfo("level_5", "SPINE", "level_5.skel3", "", ""),
                new JadeAssetInfo("level_4", "SPINE", "level_4.skel3", "", ""),
                new JadeAssetInfo("level_3", "SPINE", "level_3.skel3", "", ""),
                new JadeAssetInfo("level_2", "SPINE", "level_2.skel3", "", ""),
                new JadeAssetInfo("level_1", "SPINE", "level_1.skel3", "", ""),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
