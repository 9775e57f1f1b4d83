/*
 * Declares this scene's asset table: one background image and a set of Spine skeletons, each under
 * a name. EScene28aWorld fetches most of these entries by that name, so a key changed here must
 * also change there.
 */
package com.obmebex.ai.obteno.game.e.scene28a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * EScene28aGame.getAssetType() returns this, so it links the game to this asset table.
     */
    public static String TYPE = "e.scene28a";

    {
        // The instance initializer fills data for each new AssetInfo. The world looks up scene_bg,
        // elephant, sz_fairy, yy, scene_fg, scene_1 and bubble_response with getEntity, and draws
        // the "bg" image into scene_bg's "bg" region.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("elephant", "SPINE", "elephant.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_28a.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_response", "SPINE", "bubble_response.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
