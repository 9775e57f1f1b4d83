/*
 * Lists the assets of scene q.scene00b: one background image and four spine skeletons.
 * QScene00bWorld finds "scene" and "sz_fairy" by these keys and paints "bg" onto the scene
 * skeleton, so renaming them breaks those lookups.
 */
package com.obmebex.ai.obteno.game.q.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * QScene00bGame.getGameName returns this value.
     */
    public static String TYPE = "q.scene00b";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
                // background
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // scene spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                // fairy spine
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
                // yangyang spine
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
                // audio spine
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
