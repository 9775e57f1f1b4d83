/*
 * Lists the seven assets of scene b.scene1a with the six-argument JadeAssetInfo constructor, which
 * ends in an empty string. scene_bg is the only image; the other six are Spine skeletons.
 */
package com.obmebex.ai.obteno.game.b.scene1a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * BScene1aGame.getGameName() returns this as the scene's type.
     */
    public static String TYPE = "b.scene1a";

    {
        // BScene1aWorld looks up scene, sz_fairy, guarding_fairy and cloud by these keys and hides
        // cloud right after lookup. The sz_fairy and yy files carry a _scene_1a suffix, but their
        // keys stay short.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c", ""),
                new JadeAssetInfo("guarding_fairy", "SPINE", "guarding_fairy.skel3", "600c", "400c", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1a.skel3", "600c", "400c", ""),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1a.skel3", "600c", "400c", ""),
                new JadeAssetInfo("cloud", "SPINE", "cloud.skel3", "600c", "400c", ""),
        };
    }
}
