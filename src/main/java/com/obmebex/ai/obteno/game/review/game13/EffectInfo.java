/*
 * Registers the sound effects and the background track for this game, each with a name, a kind, a
 * file path and a description of when it plays. Every entry uses the kind MUSIC, short effects
 * included. Files that are given come from /audio/bgm or /audio/effect. The table is built in an
 * instance initializer that assigns the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game13;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
  音频列表
 */
public class EffectInfo extends JadeEffectInfo {

    {
        // The wrong-answer and right-answer sounds come in three variants each, and their
        // descriptions mark them as random picks 1 to 3. Many entries, such as transition_in, the
        // appear and match sounds and intro_effect, have an empty path here, so this table gives
        // them a name and a description but no file. The yy_in and yy_out entries have an empty
        // description as well as an empty path.
        data = new JadeEffectInfo[] {

            //----------------------------------------背景音乐----------------------------------------
            new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏BGM：游戏开始放，结束渐隐"),

            //----------------------------------------音效----------------------------------------
            //选择纸张
            new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击选择纸张"),

            new JadeEffectInfo("transition_in", "MUSIC", "", "入场：从下面的幕布上来瞬间播放"),

            //纸错误随机
            new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "纸错误摇一摇，随机1"),
            new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", "纸错误摇一摇，随机2"),
            new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "纸错误摇一摇，随机3"),

            //拼卡片正确随机
            new JadeEffectInfo("right_answer_8", "MUSIC", "/audio/effect/right_answer_8.mp3", "拼卡片正确瞬间：随机1"),
            new JadeEffectInfo("right_answer_9", "MUSIC", "/audio/effect/right_answer_9.mp3", "拼卡片正确瞬间：随机2"),
            new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3", "拼卡片正确瞬间：随机3"),

            new JadeEffectInfo("angry_appear", "MUSIC", "", "angry的阴影槽出现"),  //angry的槽的出现音效
            new JadeEffectInfo("cry_appear", "MUSIC", "", "cry的阴影槽出现"),  //cry的槽的出现音效

            new JadeEffectInfo("angry", "MUSIC", "", "anger的卡片放到对应的槽瞬间"),
            new JadeEffectInfo("cry", "MUSIC", "", "cry的卡片放到对应的槽瞬间"),

            new JadeEffectInfo("yy_in", "MUSIC", "", ""),   //yy入场
            new JadeEffectInfo("yy_out", "MUSIC", "", ""),   //yy出场

            new JadeEffectInfo("paper_out_1", "MUSIC", "", "卡片缩小消失"),
            new JadeEffectInfo("paper_out_2", "MUSIC", "", "卡片从下面出去"),

            new JadeEffectInfo("paper_in_1", "MUSIC", "", "减少angry的照片一个个进来"),
            new JadeEffectInfo("paper_in_2", "MUSIC", "", "减少cry的照片一个个进来"),

            new JadeEffectInfo("anger_turn_1", "MUSIC", "", "anger的表情开始准备笑1"),   //anger开始准备笑
            new JadeEffectInfo("anger_turn_2", "MUSIC", "", "anger的表情开始准备笑2"),   //anger开始准备笑

            new JadeEffectInfo("match_1", "MUSIC", "", "选中减少angry的照片瞬间"),
            new JadeEffectInfo("match_2", "MUSIC", "", "选中减少cry的照片瞬间"),

            //纸打开
            new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),

            //注册intro音乐
            new JadeEffectInfo("intro_effect", "MUSIC", "", ""),

        };
    }

}
