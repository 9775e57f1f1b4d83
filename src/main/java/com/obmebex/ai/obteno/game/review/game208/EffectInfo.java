/*
 * Declares the sounds this game can ask for by key: the background track, which has a file path,
 * and ten clips with empty paths. The clips are a map clip, a heart clip, four correct-click
 * variants, three wrong-click variants and a picture-change clip.
 */
package com.obmebex.ai.obteno.game.review.game208;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    // @formatter:off
    public EffectInfo() {
        // The numbered keys are the exact strings ReviewGame208World passes to createSoundNamed
        // and RandomUtil.pickFrom, so a key renamed here must be renamed there too.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),

                new JadeEffectInfo("1person_map_picture", "MUSIC", "", ""),

                new JadeEffectInfo("2five_heart", "MUSIC", "", ""),

                new JadeEffectInfo("3correct_click_1", "MUSIC", "", "正确点击不同处瞬间播放：随机1"),
                new JadeEffectInfo("3correct_click_2", "MUSIC", "", "正确点击不同处瞬间播放：随机2"),
                new JadeEffectInfo("3correct_click_3", "MUSIC", "", "正确点击不同处瞬间播放：随机3"),
                new JadeEffectInfo("3correct_click_4", "MUSIC", "", "正确点击不同处瞬间播放：随机4"),

                new JadeEffectInfo("4false_click_1", "MUSIC", "", "错误音效，点击相同处瞬间播放：随机1"),
                new JadeEffectInfo("4false_click_2", "MUSIC", "", "错误音效，点击相同处瞬间播放：随机2"),
                new JadeEffectInfo("4false_click_3", "MUSIC", "", "错误音效，点击相同处瞬间播放：随机3"),

                new JadeEffectInfo("5picture_change", "MUSIC", "", "轮次结束，进入下一轮瞬间播放"),

        };
    }
    // @formatter:on
}
