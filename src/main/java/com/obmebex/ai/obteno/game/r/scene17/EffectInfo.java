/*
 * Registers 16 sound-effect entries for scene 17 in this.data through an instance initializer, ten
 * typed MUSIC and six SOUND.
 */
package com.obmebex.ai.obteno.game.r.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

// 音效
public class EffectInfo extends JadeEffectInfo {
    {
        // Only three entries carry a path, two under /audio/effect and one under /audio/bgm, and
        // the rest pass an empty path. The note on bgm_v1_337 names r_scene17_12_yangyang, the
        // first game-type line in this package's VoiceInfo.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("attack", "SOUND", "", ""),
                new JadeEffectInfo("attack_idle", "SOUND", "", ""),
                new JadeEffectInfo("bomb_explode_1", "SOUND", "", "爆炸，随机1"),
                new JadeEffectInfo("bomb_explode_2", "SOUND", "", "爆炸，随机2"),
                new JadeEffectInfo("bomb_explode_3", "SOUND", "", "爆炸，随机3"),
                new JadeEffectInfo("hit", "SOUND", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_18", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("1zou", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_337", "MUSIC", "/audio/bgm/bgm_v1_337.mp3", "打飞机游戏从r_scene17_12_yangyang这里开始")
        };
    }


}
