/*
 * Lists the image and Spine assets for scene 6a, along with the type key that JScene6aGame reports
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.j.scene6a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by JScene6aGame.getAssetType to identify this scene's asset set.
     */
    static public String TYPE = "j.scene6a";

    public AssetInfo() {
        // JScene6aWorld looks up "scene" and "sz_fairy" by these names and reads the "bg" texture
        // region, so renaming an entry here breaks those lookups.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_6a.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
