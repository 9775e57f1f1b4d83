/*
 * Lists the resources that scene c.scene38 preloads. The list has one IMAGE, bg_fp1, and eight
 * Spine skeletons, among them littleboy and scene_fg, which scene 37 lacks. CScene38World fetches
 * scene, snow, cat, sz_fairy and yy by key, and it hands bg_fp1 to the scene skeleton.
 */
package com.obmebex.ai.obteno.game.c.scene38;

import com.obmebex.gdx.jade.JadeAssetInfo;

// 资源信息类，定义场景用到的资源列表
public class AssetInfo extends JadeAssetInfo {

    // 游戏名称
    public static String TYPE = "c.scene38";

    // 所有需要预加载的资源信息
    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
	            new JadeAssetInfo("bg_fp1","IMAGE","bg_fp1.jpg","",""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("littleboy", "SPINE", "littleboy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_38.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_38.skel3", "600c", "400c"),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }
}
