/*
 * Declares the assets for scene 44a: one JPEG background image and a set of Spine skeletons. Each
 * one is registered under a key that the world code looks up by name.
 */
package com.obmebex.ai.obteno.game.c.scene44a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * CScene44aGame.getAssetType() returns this value, so changing it changes the type the game
     * reports.
     */
    public static String TYPE = "c.scene44a";

    public AssetInfo() {
        // These keys are what getEntity and getTextureRegion receive. The world takes "bg" as a
        // texture region and attaches it to the "scene_bg" skeleton, so renaming either key breaks
        // that lookup.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("mom", "SPINE", "mom.skel3", "600c", "400c"),
                new JadeAssetInfo("dad", "SPINE", "dad.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_44a.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("littleboy", "SPINE", "littleboy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_44a.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
