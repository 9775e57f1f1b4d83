/*
 * Lists the scene's sound effects by name, each with a path under /audio/effect/ and a
 * description. The world plays button_match_17 on each control press and action_change on each
 * pose change. On each match it plays one of right_answer_1, right_answer_23, effect_4 or
 * vfx_great, picked at random.
 */
package com.obmebex.ai.obteno.game.y.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("select_in_12", "MUSIC", "/audio/effect/select_in_12.mp3", ""),
                new JadeEffectInfo("button_in_3", "MUSIC", "/audio/effect/button_in_3.mp3", ""),
                // 点击按钮音效
                new JadeEffectInfo("button_match_17", "MUSIC", "/audio/effect/button_match_17.mp3", "点击按钮"),
                new JadeEffectInfo("dance_effect", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "动作和老师跳到一致瞬间播放：随机1"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "动作和老师跳到一致瞬间播放：随机2"),
                new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "动作和老师跳到一致瞬间播放：随机3"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "动作和老师跳到一致瞬间播放：随机4"),
                new JadeEffectInfo("action_change", "MUSIC", "", "老师换动作瞬间播放"),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),

        };
    }
}
