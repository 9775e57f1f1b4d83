/*
 * Lists the eight assets that scene 36 loads under the type "d.scene36". Besides its Spine
 * skeletons it includes a bg image.
 */
package com.obmebex.ai.obteno.game.d.scene36;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "d.scene36";

    public AssetInfo() {
        // DScene36World.onPrepare fetches the bg image's texture region and sets it into the
        // scene_bg skeleton's region named bg.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_36.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_36.skel3", "600c", "400c"),
                new JadeAssetInfo("queen", "SPINE", "queen.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
