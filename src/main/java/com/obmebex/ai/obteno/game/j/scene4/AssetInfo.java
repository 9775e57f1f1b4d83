/*
 * Registers the resources scene 4 loads, two background images and a set of Spine skeletons, keyed
 * by the names JScene4World passes to getEntity and getTextureRegion. TYPE is the key JScene4Game
 * returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.j.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Type key returned by JScene4Game.getAssetType(). Keep it distinct from other scenes' keys such as
     * j.scene5.
     */
    public static String TYPE = "j.scene4";

    public AssetInfo () {
        // Each entry's first argument is its lookup key: for example "scene_1" becomes the world's
        // gameEntity, and "bg1" is placed into the scene_bg skeleton's "bg1" region.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1","IMAGE","bg1.jpg","",""),
                new JadeAssetInfo("bg2","IMAGE","bg2.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sj","SPINE","fairy_sj.skel3","600c","400c"),
                new JadeAssetInfo("scene_door","SPINE","scene_door.skel3","600c","400c"),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_4.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_4.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
