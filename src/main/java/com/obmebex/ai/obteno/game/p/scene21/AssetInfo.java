/*
 * Lists the images and Spine skeletons this scene needs. The constructor fills the inherited data
 * array with one record per asset, giving its id, a type tag, a file name and two further strings.
 */
package com.obmebex.ai.obteno.game.p.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Extends JadeAssetInfo while its table is itself made of JadeAssetInfo records, so the base type
 * serves both as one row and as the whole table.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * PScene21Game.getAssetType() returns this value. It keeps the "p." prefix, which this package name
     * lacks.
     */
    public static String TYPE = "p.scene21";

    public AssetInfo() {

        // Ids carry no scene number even where the file does: sz_fairy and yy point at their
        // _scene_21 skeletons, so the id alone does not say which scene's file is meant.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_23_bg", "IMAGE", "scene_23_bg.jpg", "",""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c", "400c"),
            new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3","600c", "400c"),
            new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3","600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3","600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3","600c", "400c"),
            new JadeAssetInfo("peacock", "SPINE", "peacock.skel3","600c", "400c"),
            new JadeAssetInfo("word_card_potato", "SPINE", "word_card_potato.skel3","600c", "400c"),

            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3","600c", "400c"),
            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3","600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c"),


        };

    }

}
