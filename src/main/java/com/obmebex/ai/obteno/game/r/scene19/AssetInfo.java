/*
 * Asset table for scene 19, read by RScene19Game through TYPE. Each JadeAssetInfo names an id, a
 * kind (IMAGE or SPINE), a file and two further strings.
 */
package com.obmebex.ai.obteno.game.r.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    {
        // Most Spine entries share the pair "600c" and "400c". The bg image, robot and the three
        // vfx entries leave both empty. Ids such as vfx_spray also appear as effect names in
        // EffectInfo, so renaming one side breaks the match.
        data = new JadeAssetInfo[]{
                // bg
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("ship", "SPINE", "ship.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fight", "SPINE", "scene_fight.skel3", "600c", "400c"),
                new JadeAssetInfo("big_robot", "SPINE", "big_robot.skel3", "600c", "400c"),
                new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_robot", "SPINE", "word_card_robot.skel3", "600c", "400c"),
                new JadeAssetInfo("robot", "SPINE", "robot.skel3", "", ""),

                // vfx
                new JadeAssetInfo("vfx_spray", "SPINE", "vfx_spray.skel3", "", ""),
                new JadeAssetInfo("vfx_boom", "SPINE", "vfx_boom.skel3", "", ""),
                new JadeAssetInfo("vfx_hp", "SPINE", "vfx_hp.skel3", "", ""),

                // audio spine
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

    /**
     * RScene19Game.getAssetType() returns this value, so changing it changes which type the game reports.
     */
    public static String TYPE = "r.scene19";
}
