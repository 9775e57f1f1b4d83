/*
 * Lists the ten scene1 assets under the type key d.scene1: one JPEG and nine Spine skeletons, all
 * sharing the 600c and 400c pair. DScene1World puts the bg texture onto scene_bg and finds
 * sz_fairy by name.
 */
package com.obmebex.ai.obteno.game.d.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DScene1Game.getAssetType returns this value.
     */
    public static String TYPE = "d.scene1";

    /**
     * The sz_fairy and yy entries point at files named with a _scene_1 suffix, and the world looks
     * them up by the first string, not the file name.
     */
    public AssetInfo() {
        super();

        // ui素材数据
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("owner", "SPINE", "owner.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("hand", "SPINE", "hand.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
