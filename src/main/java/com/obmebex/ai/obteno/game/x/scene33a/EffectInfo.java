/*
 * Lists the sixteen sound effects for scene 33a by id. Each has a path, which is empty for
 * several, and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.x.scene33a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes mark yangyang_sound_3, 5 and 6 as random picks played once every three jumps,
        // and yangyang_sound_8, 9 and 10 as random picks played together with drop_out. They mark
        // run_5 and stone_idle as looping, with stone_idle running from when the stones appear
        // until Yangyang reaches the end or falls. Nothing in this table enforces these rules, so
        // the code that plays the effects must follow them.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("button_match_10", "MUSIC", "/audio/effect/button_match_10.mp3", ""),
                new JadeEffectInfo("button_match_15", "MUSIC", "/audio/effect/button_match_15.mp3", "点击按钮瞬间"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "阳阳跳完落地瞬间"),
                new JadeEffectInfo("jump", "MUSIC", "", "阳阳跳瞬间"),
                new JadeEffectInfo("run_5", "MUSIC", "/audio/effect/run_5.mp3", "阳阳跑：循环"),
                new JadeEffectInfo("run_in", "MUSIC", "", "失败后新一轮：阳阳跑进来"),
                new JadeEffectInfo("stone_hint", "MUSIC", "", ""),
                new JadeEffectInfo("yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3", "阳阳跳的瞬间：跳三次放一次：随机1"),
                new JadeEffectInfo("yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3", "阳阳跳的瞬间：跳三次放一次：随机2"),
                new JadeEffectInfo("yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3", "阳阳跳的瞬间：跳三次放一次：随机3"),
                new JadeEffectInfo("drop_out", "MUSIC", "", "阳阳掉下去瞬间"),
                new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "阳阳掉下去叫声：和drop_out同时播放：随机1"),
                new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "阳阳掉下去叫声：和drop_out同时播放：随机2"),
                new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "阳阳掉下去叫声：和drop_out同时播放：随机3"),
                new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", "到终点瞬间播放"),
                new JadeEffectInfo("stone_idle", "MUSIC", "", "从石头开始出现开始放，阳阳到终点或者阳阳掉下去渐隐消失：期间循环播放")
        };
    }
}
