/*
 * Builds the sound-effect table: construction fills the inherited data array with nine
 * JadeEffectInfo records, each holding a key, a kind, a path and a note.
 */
package com.obmebex.ai.obteno.game.review.game194;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Five keys have an empty path. electric_idle is the only SOUND, backed by a .wav file,
        // and the other eight entries are MUSIC.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_5", "MUSIC", "/audio/bgm/bgm_v1_5.mp3", "游戏BGM：游戏开始播放，游戏结束渐隐消失"),
                new JadeEffectInfo("place_appear", "MUSIC", "",""),
                new JadeEffectInfo("person_away", "MUSIC", "", ""),
                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "点击按钮"),
                new JadeEffectInfo("select_in_2", "MUSIC", "/audio/effect/select_in_2.mp3", ""),
                new JadeEffectInfo("z_fly", "MUSIC", "", "点击小z飞行，循环：每次点击重新开始，程序做延迟，手松开后接着播放1.5s后渐隐结束"),
                new JadeEffectInfo("get", "MUSIC", "", "得到项链，星星出现瞬间播放"),
                new JadeEffectInfo("over", "MUSIC", "", "碰到线条失败瞬间播放"),
                new JadeEffectInfo("electric_idle", "SOUND", "/audio/effect/electric_idle.wav", "电流循环，电流消失就停"),

        };
    }
}
