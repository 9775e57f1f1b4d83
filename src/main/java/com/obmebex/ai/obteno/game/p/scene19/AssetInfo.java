/*
 * Declares the asset list for the scene tagged p.scene19: nine Spine skeleton entries, each giving
 * JadeAssetInfo a key, a type tag, a skeleton file and the same two trailing strings.
 */
package com.obmebex.ai.obteno.game.p.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * PScene19Game.getAssetType returns this value, which links the game to this list; it is a
     * non-final static, so any code can reassign it.
     */
    public static String TYPE = "p.scene19";

    public AssetInfo () {
        // PScene19World asks getEntity for the keys snow, sz_fairy and yy, which are entries in
        // this list.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo( "scene", "SPINE", "scene.skel3", "600c", "400c" ),
                new JadeAssetInfo( "fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c" ),
                new JadeAssetInfo( "sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c" ),
                new JadeAssetInfo( "baby_penguin", "SPINE", "baby_penguin.skel3", "600c", "400c" ),
                new JadeAssetInfo( "yy", "SPINE", "yy_scene_19.skel3", "600c", "400c" ),
                new JadeAssetInfo( "fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c" ),
                new JadeAssetInfo( "researcher", "SPINE", "researcher.skel3", "600c", "400c" ),
                new JadeAssetInfo( "snow", "SPINE", "snow.skel3", "600c", "400c" ),
                new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
        };
    }
}
