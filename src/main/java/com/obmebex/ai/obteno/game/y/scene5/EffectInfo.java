/*
 * Lists the scene's sound effects, each row giving a key, a kind, a file path and a note on when
 * it plays. YScene5World asks for them by key. The three background loops start with the scene,
 * and a random flag_in sound plays as each flag enters. A press plays button_match_17, then
 * stamp_right or stamp_wrong together with one randomly chosen answer sound. flag_out plays as the
 * flag leaves.
 */
package com.obmebex.ai.obteno.game.y.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 场景5音效信息 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Rows whose notes carry 随机1..N form a pool for one moment, but the world writes each pool
        // out as its own literal key array for RandomUtil.pickFrom. A row added here therefore
        // joins a pool only when its key is also added to that array, and renaming a key here
        // breaks the matching lookup there.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", "背景循环，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环，游戏结束渐隐消失"),
                new JadeEffectInfo("flag_in_1", "MUSIC", "", "带字母的旗子进来瞬间：随机1"),
                new JadeEffectInfo("flag_in_2", "MUSIC", "", "带字母的旗子进来瞬间：随机2"),
                new JadeEffectInfo("flag_in_3", "MUSIC", "", "带字母的旗子进来瞬间：随机3"),
                new JadeEffectInfo("button_match_17", "MUSIC", "/audio/effect/button_match_17.mp3", "点击按钮"),
                new JadeEffectInfo("stamp_right", "MUSIC", "", "√出现瞬间"),
                new JadeEffectInfo("stamp_wrong", "MUSIC", "", "×出现瞬间"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "选择正确：和stamp_right同时播放，随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "选择正确：和stamp_right同时播放，随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "选择正确：和stamp_right同时播放，随机3"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "选择正确：和stamp_right同时播放，随机4"),
                new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "选择正确：和stamp_right同时播放，随机5"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "选择正确：和stamp_right同时播放，随机6"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "选择正确：和stamp_right同时播放，随机7"),
                new JadeEffectInfo("select_in_3", "MUSIC", "/audio/effect/select_in_3.mp3", ""),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "选择错误：和stamp_wrong同时播放，随机1"),
                new JadeEffectInfo("wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", "选择错误：和stamp_wrong同时播放，随机2"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "选择错误：和stamp_wrong同时播放，随机3"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "选择错误：和stamp_wrong同时播放，随机4"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "选择错误：和stamp_wrong同时播放，随机5"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "选择错误：和stamp_wrong同时播放，随机6"),
                new JadeEffectInfo("flag_out", "MUSIC", "", "带字母的旗子出去瞬间"),
                new JadeEffectInfo("stamp", "MUSIC", "", ""),
        };
    }

}
