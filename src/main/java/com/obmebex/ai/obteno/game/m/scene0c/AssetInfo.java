/*
 * Declares this scene's asset table: one background image and six Spine skeletons, each under the
 * key that scene code looks it up by, such as scene, sz_fairy and bg in MScene0cWorld.
 */
package com.obmebex.ai.obteno.game.m.scene0c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Type key for this scene; MScene0cGame.getAssetType returns this value.
     */
    public static String TYPE = "m.scene0c";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), new JadeAssetInfo("storeowners_horse", "SPINE", "storeowners_horse.skel3", "600c", "400c"), new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_0c.skel3", "600c", "400c"), new JadeAssetInfo("yy", "SPINE", "yy_scene_0c.skel3", "600c", "400c"), new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"), new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")};
    }
}
