/*
 * Declares what scene 20 loads: one background image and six Spine skeletons, together with the
 * type key that identifies the scene.
 */
package com.obmebex.ai.obteno.game.b.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by BScene20Game.getGameName as this scene's type key.
     */
    public static String TYPE = "b.scene20";

    public AssetInfo() {
        // Each entry gives a key, a kind, a file and two further values. Every key except "audio"
        // is one that BScene20World looks up through getEntity or getTextureRegion.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("bb_nurse", "SPINE", "bb_nurse.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
