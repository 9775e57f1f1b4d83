/*
 * Declares the scene's asset table: one IMAGE entry and ten SPINE entries. Each entry gives a
 * lookup name, a kind, a file and two more strings, and JScene2bWorld fetches the entries by name.
 */
package com.obmebex.ai.obteno.game.j.scene2b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Type key that JScene2bGame.getGameName returns. The field is public and not final, so
     * reassigning it changes that name as well.
     */
    public static String TYPE = "j.scene2b";

    public AssetInfo() {
        super();

        // The names here are lookup keys: "sky" goes to getTextureRegion, the Spine names go to
        // getEntity, and "vfx_trace" goes to SpineEffectFactory.
        data = new JadeAssetInfo[] {
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"), 
                new JadeAssetInfo("tea_fairy", "SPINE", "tea_fairy.skel3", "600c", "400c"), 
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2b.skel3", "600c", "400c"), 
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2b.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
                new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"), 
                new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_trace", "SPINE", "vfx_trace.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3",
						"600c", "400c"),
        };
    }
}
