/*
 * Lists the sound effects for the s.scene5 maze scene as JadeEffectInfo entries, each with a key,
 * a kind, a path and a note. Every entry here uses the kind MUSIC. The constructor fills the
 * inherited data array once.
 */
package com.obmebex.ai.obteno.game.s.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only button_match, wrong_answer_8 and bgm_v1_341 carry a path; the rest pass an empty
        // one. The notes say button_match is the button press and wrong_answer_8 shakes a wrong
        // letter. They say bgm_v1_341 plays from the voice line s_scene5_4_yangyang onward.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", ""),

                new JadeEffectInfo("action_5", "MUSIC", "", ""),

                new JadeEffectInfo("ball_appear", "MUSIC", "", ""),

                new JadeEffectInfo("ball_hint", "MUSIC", "", ""),

                new JadeEffectInfo("button_appear", "MUSIC", "", ""),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

                new JadeEffectInfo("screen_close", "MUSIC", "", ""),

                new JadeEffectInfo("screen_open", "MUSIC", "", ""),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

                new JadeEffectInfo("match", "MUSIC", "", ""),

                new JadeEffectInfo("button_match", "MUSIC", "/audio/effect/button_match.mp3", "按按钮"),

                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "错误的字母摇一摇"),

                new JadeEffectInfo("spin_1", "MUSIC", "", "游戏框旋转"),

                new JadeEffectInfo("game_show", "MUSIC", "", ""),

                new JadeEffectInfo("1di2guan", "MUSIC", "", ""),

                new JadeEffectInfo("2zhes", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_341", "MUSIC", "/audio/bgm/bgm_v1_341.mp3", "小球迷宫游戏从s_scene5_4_yangyang开始"),

                new JadeEffectInfo("4zhuanchang", "MUSIC", "", ""),
        };
    }
}
