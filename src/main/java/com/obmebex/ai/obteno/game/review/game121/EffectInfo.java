/*
 * Lists the sound clips for review game 121. The constructor fills the inherited data array with
 * one JadeEffectInfo per clip; every entry is of kind MUSIC and has a key, a path and a note. Each
 * non-empty path is the key plus .mp3, under /audio/effect/, except the bgm track, which sits
 * under /audio/bgm/.
 */
package com.obmebex.ai.obteno.game.review.game121;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Of the 21 entries, six have an empty path: ax_in, cut_tree, hit_tree, put_down_photos,
        // truck_in and opining_hint. The six clips from right_answer_1 through effect_2 carry
        // notes numbered one to six in that sequence.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "游戏bgm：游戏开始放，结束就停"),
                new JadeEffectInfo("ax_in", "MUSIC", "", ""),
                new JadeEffectInfo("button_in", "MUSIC", "/audio/effect/button_in.mp3", ""),
                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "点击按钮"),
                new JadeEffectInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_2.mp3", ""),
                new JadeEffectInfo("cut_tree", "MUSIC", "", "砍树"),
                new JadeEffectInfo("hit_tree", "MUSIC", "", "树撞到阳阳瞬间"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "进度条进来瞬间"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("truck_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星随机1："),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星随机2："),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星随机3："),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "星星随机4："),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星随机5："),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星随机6："),
                new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
                new JadeEffectInfo("opining_hint", "MUSIC", "", "")
        };
    }
}
