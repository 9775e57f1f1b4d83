/*
 * Lists scene 29's sound effects as JadeEffectInfo records of key, kind, file path and a Chinese
 * note on when the sound plays, stored in the inherited data array on construction. Every entry
 * uses the kind MUSIC, including the one-shot hits. Several entries, among them the walk and match
 * sounds, have an empty path.
 */
package com.obmebex.ai.obteno.game.v.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes number the seven wrong_answer entries and the six match entries as random
        // alternatives. They mark the two running sounds as loops that stop when the action stops,
        // and they start bgm_v1_479 after the v_scene29_2_yangyang line in VoiceInfo has said the
        // name.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("walk_landfoot", "MUSIC", "", "阳阳在路上跑步：循环，动作停就停"),
                new JadeEffectInfo("walk_grassfoot", "MUSIC", "", "阳阳在草地上跑步：循环，动作停就停"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "阳阳撞到错误的大便瞬间；随机1"),
                new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "阳阳撞到错误的大便瞬间；随机2"),
                new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "阳阳撞到错误的大便瞬间；随机3"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "阳阳撞到错误的大便瞬间；随机4"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "阳阳撞到错误的大便瞬间；随机5"),
                new JadeEffectInfo("wrong_answer_24", "MUSIC", "/audio/effect/wrong_answer_24.mp3", "阳阳撞到错误的大便瞬间；随机6"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "阳阳撞到错误的大便瞬间；随机7"),
                new JadeEffectInfo("match_1", "MUSIC", "", "match：瞬间播放，随机1"),
                new JadeEffectInfo("match_2", "MUSIC", "", "match：瞬间播放，随机2"),
                new JadeEffectInfo("match_3", "MUSIC", "", "match：瞬间播放，随机3"),
                new JadeEffectInfo("match_4", "MUSIC", "", "match：瞬间播放，随机4"),
                new JadeEffectInfo("match_5", "MUSIC", "", "match：瞬间播放，随机5"),
                new JadeEffectInfo("match_6", "MUSIC", "", "match：瞬间播放，随机6"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_479", "MUSIC", "/audio/bgm/bgm_v1_479.mp3", "找大便游戏v_scene29_2_yangyang说完名字后播放"),

        };
    }

}
