/*
 * Lists the sounds the game plays by name. An instance initializer fills the inherited data array,
 * so every new EffectInfo carries the same table.
 */
package com.obmebex.ai.obteno.game.review.game300;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Each entry gives an id, a kind, an audio path and a note, and every entry here uses the
        // MUSIC kind. Four entries have an empty path: animal_hit_left, hit_effect_left, hands_out
        // and hands_in. The ten ids from right_answer_1 through vfx_great are the exact names the
        // world's correctEffects bag draws from, so renaming one here means renaming it there too.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bgm_v1_312", "MUSIC", "/audio/bgm/bgm_v1_312.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("button_match_17", "MUSIC", "/audio/effect/button_match_17.mp3", "点击按钮"),
                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("animal_hit_left", "MUSIC", "", ""),
                new JadeEffectInfo("hit_effect_left", "MUSIC", "", ""),
                new JadeEffectInfo("hands_out", "MUSIC", "", "切换拍的手：从出去瞬间开始放"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机9"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机10"),
                new JadeEffectInfo("hands_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
        };
    }

}
