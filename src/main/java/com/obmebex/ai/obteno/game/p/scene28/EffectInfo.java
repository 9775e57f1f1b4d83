/*
 * Lists scene 28's nine effects. "snowmobile" is the only SOUND entry; PScene28World loads it
 * through asset.getSound and loops it while the vehicle moves. Most MUSIC entries are played by
 * name through createSoundNamed, playMusicNamed or createAudio. The fourth field holds notes on
 * when each effect plays.
 */
package com.obmebex.ai.obteno.game.p.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", ""),
                new JadeEffectInfo("button_match", "MUSIC", "/audio/effect/button_match.mp3", "点击按钮"),
                new JadeEffectInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_2.mp3", "到终点的瞬间播放"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "点击错误按钮，和上面点击按钮音效叠加同时放"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "成功到一个拐角播放一次，终点也放"),
                new JadeEffectInfo("snowmobile", "SOUND", "snowmobile.wav", "雪地车前进，循环"),
                new JadeEffectInfo("bgm_v1_319", "MUSIC", "/audio/bgm/bgm_v1_319.mp3", "游戏BGM：语音：p_scene28_3_yangyang开始播放；p_scene28_6_z开始渐隐消失")
        };
    }

}
