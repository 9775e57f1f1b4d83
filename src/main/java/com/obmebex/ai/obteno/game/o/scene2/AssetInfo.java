/*
 * Lists the assets this scene loads: one background image and five Spine skeletons. Each is keyed
 * by a name that the world code looks up, such as "scene", "sz_fairy" and "yy".
 */
package com.obmebex.ai.obteno.game.o.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * OScene2Game.getAssetType() returns this string, so it links that game to this asset list.
     */
    public static String TYPE = "o.scene2";

    public AssetInfo() {
        super();
        // The array replaces the inherited data after the super constructor runs. The "bg" image
        // is later fetched as a texture region and put into the "scene" skeleton.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
