/*
 * Lists the images and Spine skeletons that scene 44 loads, each under a key that VScene44World
 * later looks up with getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.v.scene44;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Key returned by VScene44Game.getAssetType().
     */
    public static String TYPE = "v.scene44";

    public AssetInfo() {
        // Each entry gives a key, a kind (IMAGE or SPINE) and a file name. VScene44World.onPrepare
        // binds the "ground" and "sky" images to regions of the same names in the "scene"
        // skeleton, so renaming either key here means renaming it there too.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_44.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_44.skel3", "600c", "400c"),
                new JadeAssetInfo("volunteer", "SPINE", "volunteer.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
