/*
 * Lists the assets of scene 27 as a table of one background image and seven Spine skeletons. Each
 * entry is keyed by the name that NScene27World passes to getEntity or getTextureRegion, and
 * NScene27Game reports TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * NScene27Game.getAssetType returns this value. It is static but not final, so any code that
     * reassigns it changes what the game reports.
     */
    public static String TYPE = "n.scene27";

    public AssetInfo() {
        // The first string of each entry is its lookup key. For example, "bg" is fetched as a
        // texture region and placed into the scene skeleton's bg region.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
