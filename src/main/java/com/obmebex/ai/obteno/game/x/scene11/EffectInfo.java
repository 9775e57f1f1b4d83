/*
 * Lists fifteen sound effects for scene 11, each given as a name, the type "MUSIC", a file path
 * and a Chinese note. Three jump entries and seven wrong_answer entries form two groups whose
 * notes end in a running number.
 */
package com.obmebex.ai.obteno.game.x.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // jump_1 to jump_3 and walk_in carry an empty path, while the other entries name an mp3
        // under /audio/effect/. The number in a wrong_answer name does not follow its place in the
        // group: wrong_answer_20 is the fifth, with a note ending in 5, and wrong_answer_11 and
        // _12 come after it.
        this.data = new JadeEffectInfo[]{
            new JadeEffectInfo("run_5", "MUSIC", "/audio/effect/run_5.mp3", "阳阳跑步：循环，开始跳就停止"),
            new JadeEffectInfo("jump_1", "MUSIC", "", "点击阳阳跳的瞬间：随机1"),
            new JadeEffectInfo("jump_2", "MUSIC", "", "点击阳阳跳的瞬间：随机2"),
            new JadeEffectInfo("jump_3", "MUSIC", "", "点击阳阳跳的瞬间：随机3"),
            new JadeEffectInfo("wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", "阳阳跳到错误位置瞬间：随机1"),
            new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "阳阳跳到错误位置瞬间：随机2"),
            new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "阳阳跳到错误位置瞬间：随机3"),
            new JadeEffectInfo("wrong_answer_10", "MUSIC", "/audio/effect/wrong_answer_10.mp3", "阳阳跳到错误位置瞬间：随机4"),
            new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "阳阳跳到错误位置瞬间：随机5"),
            new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "阳阳跳到错误位置瞬间：随机6"),
            new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "阳阳跳到错误位置瞬间：随机7"),
            new JadeEffectInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3", "到终点瞬间播放"),
            new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环")
        };
    }
}
