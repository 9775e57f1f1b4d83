/*
 * Lists the assets the d.scene36a scene loads. These are one background image and Spine skeletons
 * for the scene, four thrown objects, four word bubbles, a shoot effect and audio cues.
 */
package com.obmebex.ai.obteno.game.d.scene36a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * DScene36aGame.getAssetType returns this key, which ties the game to this asset list.
     */
    public static String TYPE = "d.scene36a";

    public AssetInfo() {
        // The object_N and bubble_N names are built at runtime from a color index of 1 to 4, so
        // each of those indices needs a matching entry here.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("object_4", "SPINE", "object_4.skel3", "", ""),
                new JadeAssetInfo("object_3", "SPINE", "object_3.skel3", "", ""),
                new JadeAssetInfo("object_2", "SPINE", "object_2.skel3", "", ""),
                new JadeAssetInfo("object_1", "SPINE", "object_1.skel3", "", ""),
                new JadeAssetInfo("shoot_effect", "SPINE", "shoot_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_4", "SPINE", "bubble_4.skel3", "", ""),
                new JadeAssetInfo("bubble_3", "SPINE", "bubble_3.skel3", "", ""),
                new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "", ""),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
