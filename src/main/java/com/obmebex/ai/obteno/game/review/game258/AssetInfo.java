/*
 * Declares the asset table for the game named by TYPE: one JSON document, one background image and
 * fourteen Spine skeletons, sixteen entries in all. TYPE is returned by
 * ReviewGame258Game.getGameName, so it links this table to that game. The constructor fills the
 * inherited data array once, and the entries keep the order written here.
 */
package com.obmebex.ai.obteno.game.review.game258;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TYPE is not final, so assigning it elsewhere also changes the name that
     * ReviewGame258Game.getGameName reports.
     */
    public static String TYPE = "review.game258";

    public AssetInfo() {
        // The ids are the first argument of each entry, for example "panda" maps to panda.skel3,
        // and they must stay unique so that each one names one file.
        this.data = new JadeAssetInfo[] {
/************************ Data *****************************************************************/
            new JadeAssetInfo("bamboo_data", "DOCUMENT", "bamboo_data.json", "",""),
/************************ Image *****************************************************************/
            new JadeAssetInfo("bg_sky", "IMAGE","bg_sky.jpg","",""),
/************************ Spine *****************************************************************/
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_bamboo3", "SPINE", "cutscene_bamboo3.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_bamboo2", "SPINE", "cutscene_bamboo2.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_bamboo", "SPINE", "cutscene_bamboo.skel3", "600c", "400c"),
            new JadeAssetInfo("panda", "SPINE", "panda.skel3", "600c", "400c"),
            new JadeAssetInfo("bamboo1", "SPINE", "bamboo1.skel3", "", ""),
            new JadeAssetInfo("bamboo2", "SPINE", "bamboo2.skel3", "", ""),
            new JadeAssetInfo("bamboo3", "SPINE", "bamboo3.skel3", "", ""),
            new JadeAssetInfo("energy", "SPINE", "energy.skel3", "", ""),
            new JadeAssetInfo("cutscene_energy", "SPINE", "cutscene_energy.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("progress_bar", "SPINE", "progress_bar.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
