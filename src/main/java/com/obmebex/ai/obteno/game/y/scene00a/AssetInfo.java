/*
 * Lists the assets scene 00a loads. There are two background images (IMAGE) and six Spine
 * skeletons (SPINE), each given as a key, a kind, a file name and two more values that only the
 * skeleton entries fill in.
 */
package com.obmebex.ai.obteno.game.y.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * YScene00aGame.getAssetType returns this value for scene 00a.
     */
    public static String TYPE = "y.scene00a";

    public AssetInfo() {
        // YScene00aWorld fetches scene_1, scene_2 and sz_fairy with getEntity, and scene_1_bg and
        // scene_2_bg with getTextureRegion, so a renamed key here must be renamed there too.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
