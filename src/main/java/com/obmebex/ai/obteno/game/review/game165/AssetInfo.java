/*
 * Declares every visual resource for the review.game165 game: one background image and ten Spine
 * skeletons. Each resource has a key, a type, a file name and two more fields, all stored in the
 * inherited data array by the constructor. TYPE is returned by ReviewGame165Game as the game's
 * name.
 */
package com.obmebex.ai.obteno.game.review.game165;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * This field is public, static and not final, so assigning to it also changes the name that
     * ReviewGame165Game.getGameName reports.
     */
    public static String TYPE = "review.game165";

    public AssetInfo() {
        super();
        // ReviewGame165World looks up the skeletons by these keys through getEntity ("scene",
        // "scene_1" to "scene_4", "progress", "sz_fairy", "yy"). It fetches the "bg" image with
        // getTextureRegion and puts it into the scene skeleton's "bg" region.
        data = new JadeAssetInfo[]{
                // 图片资源
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
