/*
 * Declares the assets for the scene whose type key is "b.scene00a": two sky images and five Spine
 * skeletons. Each entry has a key, a kind, a file name and two trailing strings.
 */
package com.obmebex.ai.obteno.game.b.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * BScene00aGame.getGameName returns this value.
     */
    public static String TYPE = "b.scene00a";

    public AssetInfo() {
        // BScene00aWorld.onPrepare fetches sky_1 and sky_2 as texture regions and looks up scene
        // and sz_fairy as entities, so those keys must stay in step with that method.
        this.data = new JadeAssetInfo[]{
               new JadeAssetInfo("sky_1","IMAGE","sky_1.jpg","",""),
               new JadeAssetInfo("sky_2","IMAGE","sky_2.jpg","",""),

               new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
               new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_00a.skel3","600c","400c"),
               new JadeAssetInfo("yy","SPINE","yy_scene_00a.skel3","600c","400c"),

               new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),

               new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };
    }
}
