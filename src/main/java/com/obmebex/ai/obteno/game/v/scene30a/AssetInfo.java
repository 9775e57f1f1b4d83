/*
 * Lists the image and Spine skeleton files for the v.scene30a scene and exposes the scene's type
 * key, which VScene30aGame reports as its asset type. Each instance builds its own array in an
 * instance initializer and stores it in the inherited data field.
 */
package com.obmebex.ai.obteno.game.v.scene30a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public and not final. VScene30aGame.getAssetType() returns this value, so reassigning it changes what
     * getAssetType() reports.
     */
    public static String TYPE = "v.scene30a";

    {
        // Seventeen records, each with a distinct key: two IMAGE backgrounds and fifteen SPINE
        // skeletons read from .skel3 files. Eight skeletons carry "600c" and "400c" in the last
        // two fields. Both images and the other seven skeletons (vfx_cut, the four grass entries
        // and the two vines) leave those fields empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "",""),
                new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "",""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c","400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30a.skel3", "600c","400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_30a.skel3", "600c","400c"),
                new JadeAssetInfo("farmer", "SPINE", "farmer.skel3", "600c","400c"),
                new JadeAssetInfo("cutscene_vfx_cut", "SPINE", "cutscene_vfx_cut.skel3", "600c","400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c","400c"),
                new JadeAssetInfo("vfx_cut", "SPINE", "vfx_cut.skel3", "",""),
                new JadeAssetInfo("grass_4", "SPINE", "grass_4.skel3", "",""),
                new JadeAssetInfo("grass_3", "SPINE", "grass_3.skel3", "",""),
                new JadeAssetInfo("grass_2", "SPINE", "grass_2.skel3", "",""),
                new JadeAssetInfo("grass_1", "SPINE", "grass_1.skel3", "",""),
                new JadeAssetInfo("vine_red", "SPINE", "vine_red.skel3", "",""),
                new JadeAssetInfo("vine_blue", "SPINE", "vine_blue.skel3", "",""),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
