/*
 * Registers the images and Spine skeletons this game loads, each entry holding a key, an asset
 * kind, a file name and two further fields that are empty for images and share one value pair for
 * every skeleton.
 */
package com.obmebex.ai.obteno.game.review.game244;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo
{
    /**
     * Game type key. ReviewGame244Game.getAssetType() returns it. It is a non-final static, so
     * reassigning it changes the type for every game instance.
     */
    public static String TYPE = "review.game244";

    public AssetInfo()
    {
        // ReviewGame244World fetches entries by these keys, for example scene_1_bg is set into
        // scene_1's bg region and string_icon becomes the count board icon, so renaming a key here
        // needs the same change there.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("string_icon", "IMAGE", "string_icon.png", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
