/*
 * Lists the assets the scene loads: one background image and four Spine skeletons, each under a
 * key used for lookup.
 */
package com.obmebex.ai.obteno.game.b.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * BScene8Game.getGameName returns this key, so changing it changes which scene the game reports.
     */
    public static String TYPE = "b.scene8";

    public AssetInfo() {
        // The keys "bg", "scene", "sz_fairy" and "yy" match the names BScene8World passes to
        // getTextureRegion and getEntity, so renaming one here breaks that lookup.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
            new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
            new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_8.skel3","600c","400c"),
            new JadeAssetInfo("yy","SPINE","yy_scene_8.skel3","600c","400c"),
            new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
