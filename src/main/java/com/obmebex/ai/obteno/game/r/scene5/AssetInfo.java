/*
 * Declares the assets for the r.scene5 scene. There is one background image and eight Spine
 * skeletons, each under a key. RScene5World looks up most of these keys in onPrepare.
 */
package com.obmebex.ai.obteno.game.r.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * RScene5Game.getAssetType returns this value, which ties the game to this asset set.
     */
    public static String TYPE = "r.scene5";

    {
        // These keys must match the getEntity names in RScene5World.onPrepare, which casts each
        // result to SpineAnimationEntity3. The entry "bg" is the one IMAGE. It is read with
        // getTextureRegion and placed into the scene skeleton's bg region.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("engineer", "SPINE", "engineer.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
