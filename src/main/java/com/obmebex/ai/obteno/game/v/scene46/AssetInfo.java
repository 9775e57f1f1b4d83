/*
 * Builds the resource table for the v.scene46 scene. The constructor fills the inherited data
 * array with three image entries and six skeleton entries, and each entry gives an id, a kind and
 * a file name.
 */
package com.obmebex.ai.obteno.game.v.scene46;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Key returned by VScene46Game.getGameName(). It keeps the "v." prefix used by scenes 44 and 45.
     */
    public static String TYPE = "v.scene46";

    public AssetInfo() {
        // IMAGE rows name a .jpg file and leave their last two fields empty. Every SPINE row names
        // a .skel3 file and passes the same pair "600c" and "400c". The nine ids are distinct, and
        // the comma after the last row is legal Java.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("desk", "IMAGE", "desk.jpg", "", ""),
                new JadeAssetInfo("sky_1", "IMAGE", "sky_1.jpg", "", ""),
                new JadeAssetInfo("sky_2", "IMAGE", "sky_2.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("vet", "SPINE", "vet.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_46.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_46.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_vaccine", "SPINE", "word_card_vaccine.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
