/*
 * Sound-effect table for game311: the constructor fills the inherited data array with
 * JadeEffectInfo entries. Each entry has an id, the kind "MUSIC", a path under /audio, and a
 * description of when it plays.
 */
package com.obmebex.ai.obteno.game.review.game311;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The background track is described as starting and stopping with the game. The card_flip,
        // card_in and card_out entries have empty paths, so they name no file. Most of the
        // remaining entries share a description numbered as a random pick. zoom_15 has no
        // description.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_270", "MUSIC", "/audio/bgm/bgm_v1_270.mp3", "游戏bgm：游戏开始放，游戏结束停"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3","时间表出现瞬间"), // 时间表出现瞬间
                new JadeEffectInfo("card_flip", "MUSIC", "", "点击旋转卡片"), // 点击旋转卡片
				new JadeEffectInfo("card_in", "MUSIC", "", "一轮卡片出现瞬间"), // 一轮卡片出现瞬间
				new JadeEffectInfo("card_out", "MUSIC", "", "一轮卡片消失瞬间"), // 一轮卡片消失瞬间

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机3"),

                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),

                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机8"),

                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星出现瞬间：随机9"),
                new JadeEffectInfo("right_answer_46", "MUSIC", "/audio/effect/right_answer_46.mp3", "星星出现瞬间：随机10"),

                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机7"),

                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),

        };
    }

}
