/*
 * Declares this scene's asset table: one background image and four Spine skeletons, each a
 * JadeAssetInfo entry filled in by the constructor.
 */
package com.obmebex.ai.obteno.game.p.scene4c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Type key returned by PScene4cGame.getAssetType(), which ties this scene's assets to the game.
     */
    public static String TYPE = "p.scene4c";

    public AssetInfo() {
        // Keys bg, scene_1, yy and sz_fairy are the names PScene4cWorld.onPrepare fetches, so
        // renaming one here needs the matching change there.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // Spine
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_4c.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4c.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
