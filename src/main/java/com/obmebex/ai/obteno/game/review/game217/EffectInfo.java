/*
 * Declares the sound entries for game217 by replacing the inherited data field with a fixed
 * eleven-entry array in the constructor.
 */
package com.obmebex.ai.obteno.game.review.game217;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Each entry is a key, the kind MUSIC, a file path and a note. Only bgm_v1_173, rotate_13
        // and select_out_4 give a path. The eight digit-prefixed keys from 1mirror_appear to
        // 8gold_light leave it empty.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_173", "MUSIC", "/audio/bgm/bgm_v1_173.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("1mirror_appear", "MUSIC", "", ""),
                new JadeEffectInfo("2shot", "MUSIC", "", "激光发射瞬间播放"),
                new JadeEffectInfo("3light", "MUSIC", "", "激光存在时播放（一般随着激光发射瞬间播放）；可循环"),
                new JadeEffectInfo("4click", "MUSIC", "", "第一次点击镜子时播放"),
                new JadeEffectInfo("5moving", "MUSIC", "", "第二次点击，镜子移动时播放"),
                new JadeEffectInfo("6saving", "MUSIC", "", "激光射中笼子瞬间播放"),
                new JadeEffectInfo("7gold_stone", "MUSIC", "", "点击金色石头时播放"),
                new JadeEffectInfo("8gold_light", "MUSIC", "", "激光射中金色石头瞬间播放；可循环"),
                new JadeEffectInfo("rotate_13", "MUSIC", "/audio/effect/rotate_13.mp3", "点击目标方块交换位置"),
                new JadeEffectInfo("select_out_4", "MUSIC", "/audio/effect/select_out_4.mp3", "")
        };
    }

}
