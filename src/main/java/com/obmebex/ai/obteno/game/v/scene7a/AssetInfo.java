/*
 * Declares the asset table for scene v.scene7a: eight SPINE entries, each with a key, a type, a
 * .skel3 file and two further strings. VScene7aWorld looks up its entities by these keys, and
 * VScene7aGame reports TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene7a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene7aGame.getAssetType returns this value, which links the game to this table.
     */
    public static String TYPE = "v.scene7a";

    public AssetInfo() {
        // The first column is the lookup key, so getEntity("scene"), getEntity("yy") and the
        // others in VScene7aWorld depend on these exact strings.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
                new JadeAssetInfo("vet", "SPINE", "vet.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7a.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
