/*
 * Lists scene 23's loadable assets under the same keys as scene 22, with yy and sz_fairy pointing
 * at scene-23 skeleton files. QScene23World fetches only scene, sz_fairy and the bg texture.
 */
package com.obmebex.ai.obteno.game.q.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    // 游戏类型
    public static String TYPE = "q.scene23";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo( "bg", "IMAGE", "bg.jpg", "", "" ),
                new JadeAssetInfo( "scene", "SPINE", "scene.skel3", "600c", "400c" ),
                new JadeAssetInfo( "fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c" ),
                new JadeAssetInfo( "fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c" ),
                new JadeAssetInfo( "yy", "SPINE", "yy_scene_23.skel3", "600c", "400c" ),
                new JadeAssetInfo( "sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c" ),
                new JadeAssetInfo( "quail", "SPINE", "quail.skel3", "600c", "400c" ),
                new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
        };
    }
}
