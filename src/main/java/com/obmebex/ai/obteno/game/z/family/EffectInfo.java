/*
 * Lists the family game's sound effects, all typed MUSIC. Each has a key, an mp3 path under
 * /audio/bgm or /audio/effect or none, and a Chinese note on when it plays. bgm_v1_233 is the
 * background track, noted to start with the game and fade out at its end.
 */
package com.obmebex.ai.obteno.game.z.family;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏资源信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The seven right_answer entries plus effect_1 are numbered random choices 1 to 8 for the
        // moment the check mark appears. The two wrong_answer entries are random choices 1 and 2
        // for the cross. Their notes say only one sound plays across the left and right sides.
        // in_hint_1, in_hint_2, light_match and the four run entries have no file path here, and
        // run_bird and run_rocket are noted to layer on top of run. select_out_4 and zoom_14 have
        // a path but no note.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "游戏BGM：游戏开始发，游戏结束渐隐消失"),  //游戏开始时
                new JadeEffectInfo("in_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("in_hint_2", "MUSIC", "", ""),
                new JadeEffectInfo("light_match", "MUSIC", "", "显示正确答案的舞台灯亮瞬间"),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "倒计时进度条出现瞬间"),  //倒计时进度条出现
                new JadeEffectInfo("right_answer_40", "MUSIC", "/audio/effect/right_answer_40.mp3", "√出现瞬间：左右两边只放一个：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "√出现瞬间：左右两边只放一个：随机2"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "√出现瞬间：左右两边只放一个：随机3"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "√出现瞬间：左右两边只放一个：随机4"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "√出现瞬间：左右两边只放一个：随机5"),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "√出现瞬间：左右两边只放一个：随机6"),
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "√出现瞬间：左右两边只放一个：随机7"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "√出现瞬间：左右两边只放一个：随机8"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "X出现瞬间：左右两边只放一个：随机1"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "X出现瞬间：左右两边只放一个：随机2"),
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", "数字选项出现瞬间"),  //数字选项出现瞬间
                new JadeEffectInfo("select_out_4", "MUSIC", "/audio/effect/select_out_4.mp3", ""),
                new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", "其他数字按钮消失瞬间"),  //错误数字选项消失
                new JadeEffectInfo("stamp", "MUSIC", "/audio/effect/stamp.mp3", "点击数字按钮"),  //点击数字按钮
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("run_1", "MUSIC", "", "题目从屏幕进来"),
                new JadeEffectInfo("run_2", "MUSIC", "", "选择之后题目从屏幕进来以及出去"),
                new JadeEffectInfo("run_bird", "MUSIC", "", "小鸟从屏幕进来：和run叠加"),
                new JadeEffectInfo("run_rocket", "MUSIC", "", "火箭从屏幕进来：和run叠加"),
                new JadeEffectInfo("countdown", "MUSIC", "/audio/effect/countdown.mp3", "倒计时3秒开始放"),

        };

    }
}
