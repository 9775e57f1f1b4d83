/*
 * Lists scene ten's sixteen sound effects by key, kind, file path and note. Eight of them have an
 * empty path: the four numbered "_match" sounds, paper_in, door_open_13, walk_1 and walk_in. The
 * rest point to files under /audio/effect.
 */
package com.obmebex.ai.obteno.game.x.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // According to their notes, the four touch_down_metal sounds form a random pool for
        // tapping a gem, and the same one should not play twice in a row. The two wrong_answer
        // sounds form a random pool for shaking a gem in the wrong position.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击宝石：随机1，不要连续放同一个"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击宝石：随机2，不要连续放同一个"),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击宝石：随机3，不要连续放同一个"),
                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击宝石：随机4，不要连续放同一个"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "宝石错误位置摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_16", "MUSIC", "/audio/effect/wrong_answer_16.mp3", "宝石错误位置摇一摇：随机2"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("3_match", "MUSIC", "", ""),
                new JadeEffectInfo("4_match", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("door_open_13", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("walk_1", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", "")
        };
    }

}
