/*
 * Lists scene 31's assets under the keys that AScene31World looks up. There is one IMAGE, bg3.jpg,
 * and the rest are Spine skeletons stored in .skel3 files. Each entry gives a key, a type, a file
 * and two more fields. Those fields are 600c and 400c for every Spine entry and empty for the
 * image.
 */
package com.obmebex.ai.obteno.game.a.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * A场景 31
 */

public class AssetInfo extends JadeAssetInfo {

    /**
     * AScene31Game.getAssetType returns this key, so it identifies the scene.
     */
    public static String TYPE = "a.scene31";

    public AssetInfo() {
        // For sz_fairy and yy the key differs from the file name, whose file is specific to scene
        // 31. The world looks entities up by key. The audio skeleton shares its name with the
        // prefix used by EffectInfo's animation entries.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg3","IMAGE","bg3.jpg","",""),
                new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sa","SPINE","fairy_sa.skel3","600c","400c"),
                new JadeAssetInfo("alligator_1","SPINE","alligator_1.skel3","600c","400c"),
                new JadeAssetInfo("alligator_2","SPINE","alligator_2.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg2","SPINE","scene_fg2.skel3","600c","400c"),
                new JadeAssetInfo("fairy_ba","SPINE","fairy_ba.skel3","600c","400c"),
                new JadeAssetInfo("guard_sa_side","SPINE","guard_sa_side.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_31.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_31.skel3","600c","400c"),
                new JadeAssetInfo("guard_ba_side","SPINE","guard_ba_side.skel3","600c","400c"),
                new JadeAssetInfo("magic","SPINE","magic.skel3","600c","400c"),
                new JadeAssetInfo("paper","SPINE","paper.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };

    }

}
