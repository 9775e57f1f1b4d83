/*
 * Lists the image and Spine assets for scene00f, each with a key, a kind and a file name, and for
 * Spine assets two extra strings. The keys match the names IScene00fWorld passes to
 * getTextureRegion and getEntity.
 */
package com.obmebex.ai.obteno.game.i.scene00f;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by IScene00fGame.getGameName as this game's name.
     */
    public static String TYPE = "i.scene00f";

    {
        // Set in an instance initializer, so it replaces any data the superclass constructor left.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("window_bg", "IMAGE", "window_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00f.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00f.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene2", "SPINE", "scene2.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("paper_airplane", "SPINE", "paper_airplane.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
