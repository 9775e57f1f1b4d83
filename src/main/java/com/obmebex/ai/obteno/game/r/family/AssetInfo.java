/*
 * Lists the image and Spine skeleton files of the r.family game under lookup keys, by filling the
 * data array inherited from JadeAssetInfo each time an instance is constructed. The static TYPE
 * string is the pack type that RFamilyGame.getAssetType() returns, so this class supplies both the
 * pack's name and its file table.
 */
package com.obmebex.ai.obteno.game.r.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * The subclass is only a container. Each row of the table is a plain JadeAssetInfo built with the
 * five-string constructor, and no methods are overridden here.
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * RFamilyGame.getAssetType() returns this value as the pack type. The field is not final, so assigning it
     * changes what every later getAssetType() call reports.
     */
    public static String TYPE = "r.family";
    /**
     * Builds 50 rows, each giving a key, a kind, a file name and two further strings. Kind is
     * IMAGE for the three .jpg backgrounds and SPINE for the 47 .skel3 skeletons. The last two
     * strings are "600c" and "400c" on the scene, cutscene_*, yy, cover and audio rows, and empty
     * on all the others.
     */
    public AssetInfo() {
        // Each key appears once and equals its file name without the extension. Most stems come in
        // fours, for example rocket, rocket_flag, rocket_rose and rocket_robot, while ground,
        // robot, rose, missile and bird have a single row. The row keyed audio is a SPINE
        // skeleton; the mp3 sound files are listed in EffectInfo instead.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("game_ground", "IMAGE", "game_ground.jpg", "", ""),
                new JadeAssetInfo("tv_bg", "IMAGE", "tv_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_ground", "SPINE","cutscene_ground.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_b1", "SPINE","cutscene_b1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_b1_flag", "SPINE","cutscene_b1_flag.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_bee_flag", "SPINE","cutscene_bee_flag.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_bird", "SPINE","cutscene_bird.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE","cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE","yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE","cover.skel3", "600c", "400c"),
                new JadeAssetInfo("ground", "SPINE","ground.skel3", "", ""),
                new JadeAssetInfo("railway_flag", "SPINE","railway_flag.skel3", "", ""),
                new JadeAssetInfo("railway_rose", "SPINE","railway_rose.skel3", "", ""),
                new JadeAssetInfo("railway_robot", "SPINE","railway_robot.skel3", "", ""),
                new JadeAssetInfo("railway", "SPINE","railway.skel3", "", ""),
                new JadeAssetInfo("br_flag", "SPINE","br_flag.skel3", "", ""),
                new JadeAssetInfo("br_rose", "SPINE","br_rose.skel3", "", ""),
                new JadeAssetInfo("br_robot", "SPINE","br_robot.skel3", "", ""),
                new JadeAssetInfo("br", "SPINE","br.skel3", "", ""),
                new JadeAssetInfo("reindeer_flag", "SPINE","reindeer_flag.skel3", "", ""),
                new JadeAssetInfo("reindeer_rose", "SPINE","reindeer_rose.skel3", "", ""),
                new JadeAssetInfo("reindeer_robot", "SPINE","reindeer_robot.skel3", "", ""),
                new JadeAssetInfo("reindeer", "SPINE","reindeer.skel3", "", ""),
                new JadeAssetInfo("rocket_flag", "SPINE","rocket_flag.skel3", "", ""),
                new JadeAssetInfo("rocket_rose", "SPINE","rocket_rose.skel3", "", ""),
                new JadeAssetInfo("rocket_robot", "SPINE","rocket_robot.skel3", "", ""),
                new JadeAssetInfo("rocket", "SPINE","rocket.skel3", "", ""),
                new JadeAssetInfo("robot", "SPINE","robot.skel3", "", ""),
                new JadeAssetInfo("rope_flag", "SPINE","rope_flag.skel3", "", ""),
                new JadeAssetInfo("rope_rose", "SPINE","rope_rose.skel3", "", ""),
                new JadeAssetInfo("rope_robot", "SPINE","rope_robot.skel3", "", ""),
                new JadeAssetInfo("rope", "SPINE","rope.skel3", "", ""),
                new JadeAssetInfo("rose", "SPINE","rose.skel3", "", ""),
                new JadeAssetInfo("russia_flag", "SPINE","russia_flag.skel3", "", ""),
                new JadeAssetInfo("russia_rose", "SPINE","russia_rose.skel3", "", ""),
                new JadeAssetInfo("russia_robot", "SPINE","russia_robot.skel3", "", ""),
                new JadeAssetInfo("russia", "SPINE","russia.skel3", "", ""),
                new JadeAssetInfo("sr_flag", "SPINE","sr_flag.skel3", "", ""),
                new JadeAssetInfo("sr_rose", "SPINE","sr_rose.skel3", "", ""),
                new JadeAssetInfo("sr_robot", "SPINE","sr_robot.skel3", "", ""),
                new JadeAssetInfo("sr", "SPINE","sr.skel3", "", ""),
                new JadeAssetInfo("run_flag", "SPINE","run_flag.skel3", "", ""),
                new JadeAssetInfo("run_rose", "SPINE","run_rose.skel3", "", ""),
                new JadeAssetInfo("run_robot", "SPINE","run_robot.skel3", "", ""),
                new JadeAssetInfo("run", "SPINE","run.skel3", "", ""),
                new JadeAssetInfo("missile", "SPINE","missile.skel3", "", ""),
                new JadeAssetInfo("bird", "SPINE","bird.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE","audio.skel3", "600c", "400c"),
        };
    }
}
