/*
 * Declares the assets for the scene type keyed by TYPE: one background image and six Spine
 * skeletons. Each entry gives a name, a kind tag, a file and two size strings, all passed straight
 * to JadeAssetInfo.
 */
package com.obmebex.ai.obteno.game.v.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene10Game returns this value from getAssetType.
     */
    public static String TYPE = "v.scene10";

    public AssetInfo() {
        super();
        // Replaces the inherited data array. The first string of each entry is the key
        // VScene10World passes to getEntity or getTextureRegion.
        data = new JadeAssetInfo[] {

                // Images
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // Spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("vet", "SPINE", "vet.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
