/*
 * Registers the Spine skeletons this scene loads, each under a short key. NScene37World fetches
 * many of them with getEntity by that key, such as "scene", "recorder" and the five pirates. TYPE
 * is the string NScene37Game returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.n.scene37;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by NScene37Game.getAssetType as this scene's asset type string.
     */
    public static String TYPE = "n.scene37";

    public AssetInfo()
    {
        // The first field is the key the world passes to getEntity, and the third is the skeleton
        // file. For "sz_fairy" and "yy" the file name carries a scene suffix while the key stays
        // short, so lookups must use the key, not the file name.
        data = new JadeAssetInfo[]
        {
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("pirate_powdermonkey", "SPINE", "pirate_powdermonkey.skel3", "600c", "400c"),
                new JadeAssetInfo("pirate_quartermaster", "SPINE", "pirate_quartermaster.skel3", "600c", "400c"),
                new JadeAssetInfo("pirate_carpenter", "SPINE", "pirate_carpenter.skel3", "600c", "400c"),
                new JadeAssetInfo("pirate_captain", "SPINE", "pirate_captain.skel3", "600c", "400c"),
                new JadeAssetInfo("pirate_swabbie", "SPINE", "pirate_swabbie.skel3", "600c", "400c"),
                new JadeAssetInfo("light_front", "SPINE", "light_front.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("recorder2", "SPINE", "recorder2.skel3", "600c", "400c"),
                new JadeAssetInfo("recorder", "SPINE", "recorder.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
