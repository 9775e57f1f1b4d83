/*
 * Registers the scene's sound effects by name, all of type MUSIC, each with a path and a note
 * column. Most paths are empty; wrong_answer_3 alone names an explicit file under /audio/effect.
 * SScene20World calls createSoundNamed with click when a slot is pressed and with wrong_answer_3
 * when a drop fails.
 */
package com.obmebex.ai.obteno.game.s.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * SScene20World looks these up by the first column. The fourth column holds Chinese notes, and
     * only click and wrong_answer_3 have them.
     */
    public EffectInfo() {

               // 名称                   // 类型       // 路径                               // 说明
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("action_4",           "MUSIC", "", ""),
                new JadeEffectInfo("action_5",          "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos",          "MUSIC", "", ""),

                new JadeEffectInfo("screen_animation_1",          "MUSIC", "", ""),
                new JadeEffectInfo("screen_animation_2",          "MUSIC", "", ""),
                new JadeEffectInfo("screen_appear",          "MUSIC", "", ""),
                new JadeEffectInfo("screen_disappear",          "MUSIC", "", ""),
                new JadeEffectInfo("transition_in",          "MUSIC", "", ""),
                new JadeEffectInfo("bubble",          "MUSIC", "", ""),


                new JadeEffectInfo("game_in",          "MUSIC", "", ""),
                new JadeEffectInfo("game_match",          "MUSIC", "", ""),
                new JadeEffectInfo("game_out",          "MUSIC", "", ""),
                new JadeEffectInfo("click",          "MUSIC", "", "点击袋子"),
                new JadeEffectInfo("wrong_answer_3",      "MUSIC", "/audio/effect/wrong_answer_3.mp3", "袋子错误摇一摇"),

                new JadeEffectInfo("3kepchif",       "MUSIC", "", ""),
                new JadeEffectInfo("12kepushik",       "MUSIC", "", ""),

                new JadeEffectInfo("13meiyouwent",       "MUSIC", "", ""),

                new JadeEffectInfo("14yeah",       "MUSIC", "", ""),

        };
    }
}
