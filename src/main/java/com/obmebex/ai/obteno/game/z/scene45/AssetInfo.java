/*
 * Lists the images and Spine skeletons that scene 45 loads, each keyed by a short id; ZScene45Game
 * reports TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene45;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene45Game.getAssetType returns this value on every call as the scene's asset type key.
     */
    public static String TYPE = "z.scene45";

    public AssetInfo() {
        // Entries give an id, a kind (IMAGE or SPINE) and a file name; ground, sky and bubble
        // leave the last two fields empty, and the other skeletons share 600c and 400c.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("ground", "IMAGE", "ground.jpg",  "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg",  "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_45.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_45.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


        };
    }
}
