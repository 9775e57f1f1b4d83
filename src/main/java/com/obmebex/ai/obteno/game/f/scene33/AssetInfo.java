/*
 * Registers the nine assets loaded under the type key f.scene33: two plain images that
 * FScene33World.onPrepare pastes into regions and slots of the scene skeleton, and seven Spine
 * skeletons, each sized 600c by 400c, most of which onPrepare fetches by these names.
 */
package com.obmebex.ai.obteno.game.f.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * FScene33Game.getGameName returns this key.
     */
    public static String TYPE = "f.scene33";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                //Texture
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("wall_base", "IMAGE", "wall_base.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sf", "SPINE", "fairy_sf.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bf", "SPINE", "fairy_bf.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_fly", "SPINE", "yy_fly.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
