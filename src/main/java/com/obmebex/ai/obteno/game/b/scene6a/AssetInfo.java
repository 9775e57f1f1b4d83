/*
 * Lists this scene's image and Spine assets as JadeAssetInfo rows, in the same shape as scene4's
 * table but with no DOCUMENT or POSITION rows.
 */
package com.obmebex.ai.obteno.game.b.scene6a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public, static and not final, so every instance shares one value and any code can reassign
     * it.
     */
    public static String TYPE = "b.scene6a";

    {
        // Set in an instance initializer, which Java runs after the implicit super() call, so this
        // array still replaces what the base constructor stored.
        data = new JadeAssetInfo[] {
                // 图片
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // Spine
                new JadeAssetInfo("scene_audience", "SPINE", "scene_audience.skel3", "600c", "400c"),
                new JadeAssetInfo("speaker", "SPINE", "speaker.skel3", "600c", "400c"),
                new JadeAssetInfo("waiter_sb", "SPINE", "waiter_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("waiter_bb", "SPINE", "waiter_bb.skel3", "600c", "400c"),
            	new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6a.skel3", "600c", "400c"),
            	new JadeAssetInfo("yy", "SPINE", "yy_scene_6a.skel3", "600c", "400c"),
            	new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            	new JadeAssetInfo("cup_drink", "SPINE", "cup_drink.skel3", "600c", "400c"),
            	new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
