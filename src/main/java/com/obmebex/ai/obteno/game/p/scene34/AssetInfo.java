/*
 * Lists the assets that scene 34 loads: one plain image and a set of Spine skeletons, each under a
 * key; PScene34World looks most of them up by these keys through getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.p.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by PScene34Game.getAssetType to name this asset set.
     */
    public static String TYPE = "p.scene34";

    public AssetInfo() {
        // bg is the only IMAGE entry and has empty extra fields; every SPINE entry passes the same
        // two values, "600c" and "400c".
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
                new JadeAssetInfo("phoenix", "SPINE", "phoenix.skel3", "600c", "400c"),
        new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
        new JadeAssetInfo("word_card_panda", "SPINE", "word_card_panda.skel3", "600c", "400c"),
        new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("audio"                 , "SPINE"          , "audio.skel3"               , "600c" , "400c" ),

        };
    }

}
