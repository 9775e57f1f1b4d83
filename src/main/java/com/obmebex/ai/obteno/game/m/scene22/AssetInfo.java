/*
 * Lists scene 22's assets under the key AssetInfo.TYPE, which MScene22Game.getAssetType returns:
 * one image and six Spine skeletons.
 */
package com.obmebex.ai.obteno.game.m.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "m.scene22";

    public AssetInfo() {
        // MScene22World.onPrepare fetches bg, scene_bg, scene_1, sz_fairy and yy by these exact
        // names.
        this.data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble","SPINE","bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3", "600c", "400c"),


        };
    }
}
