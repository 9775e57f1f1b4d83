/*
 * Declares the assets of scene w.scene00c: a background image and four Spine skeletons, each given
 * as id, type, file name and two further strings.
 */
package com.obmebex.ai.obteno.game.w.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.scene00c";

    {
        // The bg, scene, sz_fairy and yy ids are the keys WScene00cWorld looks up.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
