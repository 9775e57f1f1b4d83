/*
 * Lists the image and Spine assets this scene loads, under the keys the world passes to getEntity
 * and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.x.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by XScene22Game.getGameName as the game name. It is a non-final static, so any
     * reassignment changes that name everywhere.
     */
    public static String TYPE = "x.scene22";

    public AssetInfo() {
        // The two JPEG entries fill the "bg" regions of scene_1 and scene_2 in onPrepare. Each
        // Spine entry except hammer carries the "600c"/"400c" pair, and hammer leaves both fields
        // empty.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
            new JadeAssetInfo("smoke", "SPINE", "smoke.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_box", "SPINE", "cutscene_box.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hammer", "SPINE", "cutscene_hammer.skel3", "600c", "400c"),
            new JadeAssetInfo("hammer", "SPINE", "hammer.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
