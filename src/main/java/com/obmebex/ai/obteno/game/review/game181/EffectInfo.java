/*
 * Declares the named music and sound entries for this game, each with a path and an optional
 * description. The world plays them by name: bgm_v1_18 when the melon rounds begin, progress_in_2
 * when the timer appears, and collection_successful on each accepted tap. When a round is won it
 * also plays effect_1, effect_2 or right_answer_18, and one of the vfx_great and vfx_perfect
 * entries, each picked at random.
 */
package com.obmebex.ai.obteno.game.review.game181;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Names here must match the strings passed to playEffectNamed and playMusicNamed in the
        // world. On a win the world picks one of three star sounds and one of five praise sounds
        // from this list.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_18", "MUSIC", "/audio/bgm/bgm_v1_18.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失‘"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("collection_successful", "SOUND", "", "点击收集南瓜"),
                new JadeEffectInfo("run_out", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("car_in", "MUSIC", "", ""),
                new JadeEffectInfo("car_out", "MUSIC", "", ""),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "正确字出现瞬间：随机1"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "正确字出现瞬间：随机2"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "正确字出现瞬间：随机3"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "正确字出现瞬间：随机4"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "正确字出现瞬间：随机5"),
                new JadeEffectInfo("progress_in_2", "MUSIC", "/audio/effect/progress_in_2.mp3", "时间表出现"),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
        };
    }
}
