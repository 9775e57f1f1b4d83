/*
 * Registers this scene's resources as named descriptors: one plain image and ten Spine skeletons.
 * CScene3World later looks them up by these names.
 */
package com.obmebex.ai.obteno.game.c.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * CScene3Game.getAssetType returns this key. It is a non-final public static, so reassigning
     * it changes what the game reports.
     */
    public static String TYPE = "c.scene3";

    {
        // The array is filled in an instance initializer, so each AssetInfo builds its own copy.
        // The first argument is the lookup name that CScene3World passes to getEntity or
        // getTextureRegion, for example bg, scene_bg, cat and yy.
        data = new JadeAssetInfo[]{
                // Misc
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),

                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
