/*
 * Lists the assets of scene b.scene1b for the Jade loader: one background image and seven Spine
 * skeletons, each keyed by the name BScene1bWorld looks up with getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.b.scene1b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by BScene1bGame.getGameName, so the game and this asset list share one identifier.
     */
    public static String TYPE = "b.scene1b";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1b.skel3", "600c", "400c", ""),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1b.skel3", "600c", "400c", ""),
                new JadeAssetInfo("guarding_fairy", "SPINE", "guarding_fairy.skel3", "600c", "400c", ""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c", ""),
                new JadeAssetInfo("cloud", "SPINE", "cloud.skel3", "600c", "400c", "")
        };
    }

}
