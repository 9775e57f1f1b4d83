/*
 * Declares this scene's asset table: one image and eight Spine skeletons, listed under the same
 * names that EScene7World passes to getTextureRegion and getEntity, such as bg, scene_bg, yy and
 * guard_2.
 */
package com.obmebex.ai.obteno.game.e.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * EScene7Game.getAssetType returns this, so the game and this table share one key.
     */
    public static String TYPE = "e.scene7";

    {
        // The instance initializer fills the inherited data array each time an AssetInfo is built.
        // Each entry gives a name, a kind, a file, and two more fields that are empty for the
        // image and equal for every skeleton.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("camera", "SPINE", "camera.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_2", "SPINE", "guard_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_response", "SPINE", "bubble_response.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
