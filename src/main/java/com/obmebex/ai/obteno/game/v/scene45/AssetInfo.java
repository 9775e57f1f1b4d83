/*
 * Lists the images and Spine skeletons for scene 45 by key, including a walking variant for each
 * of the two dogs.
 */
package com.obmebex.ai.obteno.game.v.scene45;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Key returned by VScene45Game.getAssetType().
     */
    public static String TYPE = "v.scene45";

    public AssetInfo() {
        // Each entry gives a key, a kind and a file name. VScene45World.onPrepare binds "bg",
        // "sky_1" and "sky_2" to regions of the same names in the "scene" skeleton, so these keys
        // must match the region names there.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("sky_1", "IMAGE", "sky_1.jpg", "", ""),
                new JadeAssetInfo("sky_2", "IMAGE", "sky_2.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("vet", "SPINE", "vet.skel3", "600c", "400c"),
                new JadeAssetInfo("nurse", "SPINE", "nurse.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_45.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_45.skel3", "600c", "400c"),
                new JadeAssetInfo("dog_1", "SPINE", "dog_1.skel3", "600c", "400c"),
                new JadeAssetInfo("dog_1_walk", "SPINE", "dog_1_walk.skel3", "600c", "400c"),
                new JadeAssetInfo("dogowner_1", "SPINE", "dogowner_1.skel3", "600c", "400c"),
                new JadeAssetInfo("dog_2", "SPINE", "dog_2.skel3", "600c", "400c"),
                new JadeAssetInfo("dog_2_walk", "SPINE", "dog_2_walk.skel3", "600c", "400c"),
                new JadeAssetInfo("dogowner_2", "SPINE", "dogowner_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
