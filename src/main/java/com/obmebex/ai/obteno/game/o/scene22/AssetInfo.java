/*
 * Lists the images and Spine skeletons for scene 22 under the type o.scene22, which OScene22Game
 * returns from getAssetType. Entries are keyed by their first field, so sz_fairy and yy resolve to
 * skeleton files specific to scene 22 while keeping the same keys used in scene 21.
 */
package com.obmebex.ai.obteno.game.o.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by OScene22Game.getAssetType.
     */
    public static String TYPE = "o.scene22";

    public AssetInfo() {
        super();
        // Four IMAGE rows come first and leave their last two fields empty. Most SPINE rows set
        // 600c and 400c there, but the four gem skeletons and vfx_light leave both empty. The key
        // vfx_light also names a SOUND entry in EffectInfo, so one key labels a skeleton and a
        // sound in separate tables.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
            new JadeAssetInfo("scene_sea", "IMAGE", "scene_sea.jpg", "", ""),
            new JadeAssetInfo("scene_sky", "IMAGE", "scene_sky.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
            new JadeAssetInfo("submarine", "SPINE", "submarine.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
            new JadeAssetInfo("otter", "SPINE", "otter.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("gem_4", "SPINE", "gem_4.skel3", "", ""),
            new JadeAssetInfo("gem_3", "SPINE", "gem_3.skel3", "", ""),
            new JadeAssetInfo("gem_2", "SPINE", "gem_2.skel3", "", ""),
            new JadeAssetInfo("gem_1", "SPINE", "gem_1.skel3", "", ""),
            new JadeAssetInfo("vfx_light", "SPINE", "vfx_light.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
