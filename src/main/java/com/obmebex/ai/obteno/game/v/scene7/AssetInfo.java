/*
 * Lists the twelve Spine skeletons of the v.scene7 scene under the TYPE key that VScene7Game
 * returns. Each name is the key VScene7World passes to getEntity. The world sets up every entry
 * except audio, and the vet together with actors one to five are the choices in the find game.
 */
package com.obmebex.ai.obteno.game.v.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "v.scene7";

    public AssetInfo () {
        data = new JadeAssetInfo[] {
            	new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
        	new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
        	new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
        	new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
        	new JadeAssetInfo("vet", "SPINE", "vet.skel3", "600c", "400c"),
        	new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
        	new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
        	new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
        	new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
        	new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
        	new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
        	new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
