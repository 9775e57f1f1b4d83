/*
 * Declares this scene's asset list under the TYPE key: four jpg images and eight Spine skeletons,
 * each with a name that other code uses to look it up. BScene00dWorld copies the bg_p1, bg_p2,
 * scene_1_bg1 and scene_1_bg2 images into regions of the scene and scene_1 skeletons. It also
 * fetches the scene, scene_1, sz_fairy and yy skeletons as entities by these same names.
 */
package com.obmebex.ai.obteno.game.b.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * BScene00dGame.getGameName returns this string.
     */
    public static String TYPE = "b.scene00d";

    public AssetInfo() {
        super();

        // Every Spine entry passes the same 600c and 400c trailing values, while the image entries
        // leave those two arguments empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_p1", "IMAGE", "bg_p1.jpg", "", ""),
                new JadeAssetInfo("bg_p2", "IMAGE", "bg_p2.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg1", "IMAGE", "scene_1_bg1.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg2", "IMAGE", "scene_1_bg2.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("bike", "SPINE", "bike.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };

    }

}
