/*
 * Declares scene 19's assets as JadeAssetInfo rows: three images (lift inside and two lift doors)
 * and nine Spine skeletons. KScene19World looks them up by their keys.
 */
package com.obmebex.ai.obteno.game.k.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * KScene19Game.getAssetType() returns this value as its asset type key.
     */
    public static String TYPE = "k.scene19";

    public AssetInfo() {
        // KScene19World.onPrepare fetches "scene", "sz_fairy", "yy" and "koala" by key. It also
        // pulls the three image rows through asset.getTextureRegion under the same names and
        // installs them as regions on the "scene" skeleton. A key renamed only here would no
        // longer match those calls.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("lift_door1", "IMAGE", "lift_door1.jpg", "", ""),
                new JadeAssetInfo("lift_door2", "IMAGE", "lift_door2.jpg", "", ""),
                new JadeAssetInfo("lift_inside", "IMAGE", "lift_inside.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("people", "SPINE", "people.skel3", "600c", "400c"),
                new JadeAssetInfo("children_back", "SPINE", "children_back.skel3", "600c", "400c"),
                new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
                new JadeAssetInfo("children", "SPINE", "children.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
