/*
 * Lists the assets of scene q.scene00a, which are one background image and four spine skeletons,
 * each under a key that QScene00aWorld uses for its lookups.
 */
package com.obmebex.ai.obteno.game.q.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * QScene00aGame.getGameName returns this value as the scene name.
     */
    public static String TYPE = "q.scene00a";

    public AssetInfo () {
        // Renaming "bg", "scene" or "sz_fairy" breaks the lookups in QScene00aWorld.onPrepare; the
        // image entry leaves its last two fields empty.
        data = new JadeAssetInfo[]{
                // background
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // scene spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                // fairy spine
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
                // yangyang spine
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
                // audio spine
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
