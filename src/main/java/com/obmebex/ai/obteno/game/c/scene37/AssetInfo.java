/*
 * Lists the resources that scene c.scene37 preloads: seven Spine skeletons, each under a key name.
 * CScene37World fetches five of them (scene, snow, cat, sz_fairy, yy) by those keys, and
 * CScene37Game reports TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene37;

import com.obmebex.gdx.jade.JadeAssetInfo;

// 资源信息类，定义场景用到的资源列表
public class AssetInfo extends JadeAssetInfo {

    // 游戏名称
    public static String TYPE = "c.scene37";

    // 所有需要预加载的资源信息
    public AssetInfo() {
        // The first field of each entry is the key that CScene37World passes to getEntity, so
        // renaming a key here needs the same change there.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("snow_man", "SPINE", "snow_man.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }
}
