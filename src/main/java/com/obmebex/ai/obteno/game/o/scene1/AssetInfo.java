/*
 * Lists the assets for this scene and holds its type key, which OScene1Game.getAssetType()
 * returns. There is one image and five Spine skeletons.
 */
package com.obmebex.ai.obteno.game.o.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * OScene1Game.getAssetType() returns this value, so game and assets share one key.
     */
    public static String TYPE = "o.scene1";

    /**
     * OScene1World fetches "scene", "sz_fairy" and "yy" by key and puts the "sky" texture into the
     * scene's "sky" region.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
