/*
 * Registers the j.scene2a sound effects and background music by filling the inherited data array
 * with JadeEffectInfo entries, each made of a key, the type MUSIC, a file path and a free-text
 * note.
 */
package com.obmebex.ai.obteno.game.j.scene2a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo(){

        // Most entries leave the path empty; the few that give one name an mp3 under /audio/effect
        // or /audio/bgm. The notes say when each sound plays. bgm_v1_264 starts with voice line
        // j_scene2a_7_teafairy, the first game-step line in VoiceInfo, and ends before
        // j_scene2a_22_teafairy, the first tasting line. shake_4 and wrong_answer_5 are the shakes
        // after a wrong kettle move or wrong answer. touch_down_5 is a tap to whisk,
        // touch_down_wood_5 a tap on the wooden spoon, button a tap on the button,
        // place_kettle_touch_down_1 a tap on the kettle and place_kettle_touch_up the kettle
        // landing.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
                new JadeEffectInfo("fairy_drink", "MUSIC", "", ""),
                new JadeEffectInfo("whisk_matcha_progress", "MUSIC", "", "搅拌"),
                new JadeEffectInfo("shake_4", "MUSIC", "/audio/effect/shake_4.mp3", "水壶错误摇一摇"),
                new JadeEffectInfo("filter_matcha_match_2", "MUSIC", "", ""),
                new JadeEffectInfo("filter_matcha_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("filter_matcha_start", "MUSIC", "", ""),
                new JadeEffectInfo("place_kettle_finish", "MUSIC", "", ""),
                new JadeEffectInfo("place_kettle_start", "MUSIC", "", ""),
                new JadeEffectInfo("place_kettle_touch_down", "MUSIC", "", ""),
                new JadeEffectInfo("place_kettle_touch_down_1", "MUSIC", "", "点击水壶"),
                new JadeEffectInfo("place_kettle_touch_up", "MUSIC", "", "水壶落地"),
                new JadeEffectInfo("pour_water_finish", "MUSIC", "", ""),
                new JadeEffectInfo("press_button_finish", "MUSIC", "", ""),
                new JadeEffectInfo("whisk_matcha_finish", "MUSIC", "", ""),
                new JadeEffectInfo("whisk_matcha_start", "MUSIC", "", ""),
                new JadeEffectInfo("boil_water", "MUSIC", "", ""),
                new JadeEffectInfo("button", "MUSIC", "", "点击按钮"),

                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击木头勺子"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇回去"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击搅拌"),



                new JadeEffectInfo("1where", "MUSIC", "", ""),
                new JadeEffectInfo("2really", "MUSIC", "", ""),
                new JadeEffectInfo("3ok", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_264", "MUSIC", "/audio/bgm/bgm_v1_264.mp3", "j_scene2a_7_teafairy开始时开始，j_scene2a_22_teafairy前结束"),
                new JadeEffectInfo("4good", "MUSIC", "", ""),
                new JadeEffectInfo("5thanks", "MUSIC", "", ""),

        };

    }
}
