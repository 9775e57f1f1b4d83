/*
 * Lists every asset scene 38 loads as JadeAssetInfo entries, which the constructor stores in the
 * inherited data field. Each entry gives an id, a kind (IMAGE or SPINE) and a file name. Every
 * SPINE entry has "600c" and "400c" as its last two arguments, and the images have empty ones. The
 * ids are what NScene38World looks up: "sea" and "sky" are fetched as texture regions, and
 * "scene", "scene_front", "sz_fairy" and "yy" are fetched as entities.
 */
package com.obmebex.ai.obteno.game.n.scene38;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 素材信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by NScene38Game.getAssetType to name this scene's asset set; the scene4 package has
     * its own AssetInfo with a different value.
     */
    public static String TYPE = "n.scene38";

    public AssetInfo() {
        super();

        // The ids sz_fairy and yy map to scene-specific files such as sz_fairy_scene_38.skel3, so
        // world code in each scene can look them up under the same id while loading a different
        // skeleton.
        JadeAssetInfo[] data = {

                //////////////////////////////////////////[ Spine - Scene ]//////////////////////////////////////////
                /* 背景 */
                new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_1", "SPINE", "sailor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("pirate_swabbie", "SPINE", "pirate_swabbie.skel3", "600c", "400c"),
                new JadeAssetInfo("pirate_quartermaster", "SPINE", "pirate_quartermaster.skel3", "600c", "400c"),
                new JadeAssetInfo("pirate_carpenter", "SPINE", "pirate_carpenter.skel3", "600c", "400c"),
                new JadeAssetInfo("pirate_captain", "SPINE", "pirate_captain.skel3", "600c", "400c"),
                new JadeAssetInfo("pirate_powdermonkey", "SPINE", "pirate_powdermonkey.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_2", "SPINE", "sailor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor_3", "SPINE", "sailor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),

                /////////////////////////////////[ Spine - Character ]///////////////////////////
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_38.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_38.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),

                /////////////////////////////////[ Spine - Scene Front ]////////////////////////////////
                new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_front", "SPINE", "scene_front.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")


        };

        this.data = data;
    }
}
