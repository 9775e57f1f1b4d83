/*
 * Lists the named assets of the v.scene6 scene, one sky image and five Spine skeletons, under the
 * TYPE key that VScene6Game returns as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "v.scene6";

    public AssetInfo () {
        // The names, such as sky, scene, villager and yy, are the keys VScene6World passes to
        // getEntity and getTextureRegion.
        data = new JadeAssetInfo[] {
            	new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
        	new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
        	new JadeAssetInfo("villager", "SPINE", "villager.skel3", "600c", "400c"),
        	new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),
        	new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
        	new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
