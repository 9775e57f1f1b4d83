/*
 * Lists the asset manifest for review game 276: one background image and a set of Spine skeletons,
 * each loaded under the string key given first in its entry. The constructor fills the inherited
 * data array, and TYPE names this asset set so ReviewGame276Game.getAssetType can return it.
 */
package com.obmebex.ai.obteno.game.review.game276;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public and not final, so any code can reassign it; ReviewGame276Game reads it on each
     * getAssetType call.
     */
    public static String TYPE = "review.game276";

    public AssetInfo() {

        // Each entry passes a key, a kind, a file name and two more strings. The eight Spine
        // entries after the image pass "600c" and "400c", the map, machine, block, robot and
        // battery skeletons pass empty strings, and the closing audio skeleton passes "600c" and
        // "400c" again.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg","",""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c","400c"),//机器人关卡进度
                new JadeAssetInfo("cutscene_land", "SPINE", "cutscene_land.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_robot", "SPINE", "cutscene_robot.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_battery", "SPINE", "cutscene_battery.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_vfx_star", "SPINE", "cutscene_vfx_star.skel3","600c","400c"),
                new JadeAssetInfo("control", "SPINE", "control.skel3","600c","400c"),//按钮
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3","600c","400c"),//箭头
                new JadeAssetInfo("cover", "SPINE", "cover.skel3","600c","400c"),//遮罩

                new JadeAssetInfo("map_5", "SPINE", "map_5.skel3","",""),
                new JadeAssetInfo("map_4", "SPINE", "map_4.skel3","",""),
                new JadeAssetInfo("map_3", "SPINE", "map_3.skel3","",""),
                new JadeAssetInfo("map_2", "SPINE", "map_2.skel3","",""),
                new JadeAssetInfo("map_1", "SPINE", "map_1.skel3","",""),//地图

                new JadeAssetInfo("machine_end", "SPINE", "machine_end.skel3","",""),//机器
                new JadeAssetInfo("machine_conveyor", "SPINE", "machine_conveyor.skel3","",""),
                new JadeAssetInfo("machine_platform", "SPINE", "machine_platform.skel3","",""),
                new JadeAssetInfo("machine_blow", "SPINE", "machine_blow.skel3","",""),

                new JadeAssetInfo("block", "SPINE", "block.skel3","",""),//机器人（方块）

                new JadeAssetInfo( "robot", "SPINE", "robot.skel3","",""),

                new JadeAssetInfo("battery", "SPINE", "battery.skel3","",""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c","400c"),
        };
    }
}
