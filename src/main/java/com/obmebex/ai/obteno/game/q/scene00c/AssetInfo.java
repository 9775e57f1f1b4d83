/*
 * Lists the assets of scene q.scene00c: one background image and five spine skeletons, including
 * two scene skeletons. QScene00cWorld looks up "scene_1", "scene_2" and "sz_fairy" by these keys
 * and paints "bg" onto both scene skeletons, so renaming a key breaks those lookups.
 */
package com.obmebex.ai.obteno.game.q.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * QScene00cGame.getGameName returns this value.
     */
    public static String TYPE = "q.scene00c";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
                // background
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // scene spine
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                // fairy spine
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),
                // yangyang spine
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),
                // scene_2 spine
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                // audio spine
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
