/*
 * Lists scene 14's asset files under TYPE, the key CScene14Game.getAssetType returns. It holds one
 * IMAGE entry and seven SPINE skeletons; the fairy and yy skeletons use scene-14 file names, while
 * the rest use shared names.
 */
package com.obmebex.ai.obteno.game.c.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "c.scene14";

    {
        JadeAssetInfo[] data = {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("beaver_side", "SPINE", "beaver_side.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

        // Assigned in an instance initializer, so the table is set before any constructor body
        // runs, whichever constructor is used.
        this.data = data;
    }

}
