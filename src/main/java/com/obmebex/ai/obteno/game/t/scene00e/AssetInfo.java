/*
 * Declares the assets for scene t.scene00e. The bg image is drawn into the scene skeleton's bg
 * region, and magic_wand is the Spine entity that TScene00eWorld hands to each tracing stroke.
 */
package com.obmebex.ai.obteno.game.t.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "t.scene00e";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
        		new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
        		new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
        		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
