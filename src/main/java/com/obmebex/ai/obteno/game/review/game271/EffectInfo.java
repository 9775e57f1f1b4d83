/*
 * Lists this review game's sound effects as JadeEffectInfo entries in the inherited data field,
 * each with a key, a kind, an audio path and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game271;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * {@link JadeEffectInfo} 数据
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry has the kind MUSIC, whether it is the background track, a looping effect
        // such as run or a one-shot sound. Several entries have an empty path and note, so they
        // give only a key. The seven effects whose notes number them as random 1 to 7 are
        // alternatives for the moment a star appears. The background track starts with the game
        // and fades out when it ends.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_189", "MUSIC", "/audio/bgm/bgm_v1_189.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("game_bottle1_fall", "MUSIC", "", ""),
                new JadeEffectInfo("yy_awake", "MUSIC", "", ""),
                new JadeEffectInfo("game_bottle_break", "MUSIC", "", ""),
                new JadeEffectInfo("fall_to", "MUSIC", "", "小怪兽跳起之后落地瞬间"),
                new JadeEffectInfo("jump", "MUSIC", "", "小怪兽跳瞬间"),
                new JadeEffectInfo("run", "MUSIC", "", "小怪兽跑：循环，动作停就停"),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "计分板出现瞬间"),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击背包"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("bottle_in_3", "MUSIC", "/audio/effect/bottle_in_3.mp3", ""),
                new JadeEffectInfo("monster_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bag_in", "MUSIC", "", ""),
                new JadeEffectInfo("run_hint", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", "")
                };
    }
    
}
