/*
 * Lists the sound effects for this review game as named MUSIC entries, each with a path field and
 * a description of when it plays, such as background music at start and end, card flips and card
 * picks.
 */
package com.obmebex.ai.obteno.game.review.game170;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Subclass of JadeEffectInfo whose only work is done in the constructor.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Fills the inherited data array with 24 entries, all of type MUSIC. By their descriptions,
     * eleven entries are alternative correct-card sounds and three are alternative wrong-card
     * sounds, each meant to play together with stamp when a card is picked. The description
     * numbers, not the key names, give each entry's place in its group, so effect_4 is
     * correct-card variant 3 and right_answer_1 is variant 4.
     */
    public EffectInfo() {
        //MUSIC 音效, SPINE 动画效果
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_112","MUSIC","/audio/bgm/bgm_v1_112.mp3","游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("progress_in","MUSIC","/audio/effect/progress_in.mp3","时间表出现"),
                new JadeEffectInfo("game_in","MUSIC","","游戏面板出现"),
                new JadeEffectInfo("turn_to_front","MUSIC","","游戏题目翻过来"),
                new JadeEffectInfo("turn_refresh_1","MUSIC","","游戏翻转刷新，随机1"),
                new JadeEffectInfo("turn_refresh_2","MUSIC","","游戏翻转刷新，随机2"),
                new JadeEffectInfo("stamp","MUSIC","/audio/effect/stamp.mp3","点击选择卡片"),
                new JadeEffectInfo("effect_1","MUSIC","/audio/effect/effect_1.mp3","正确卡片随机1：和stamp同时放"),
                new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","正确卡片随机2：和stamp同时放"),
                new JadeEffectInfo("effect_4","MUSIC","/audio/effect/effect_4.mp3","正确卡片随机3：和stamp同时放"),
                new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","正确卡片随机4：和stamp同时放"),
                new JadeEffectInfo("vfx_great","MUSIC","/audio/effect/vfx_great.mp3","正确卡片随机5：和stamp同时放"),
                new JadeEffectInfo("vfx_perfect","MUSIC","/audio/effect/vfx_perfect.mp3","正确卡片随机6：和stamp同时放"),
                new JadeEffectInfo("star_2","MUSIC","","正确卡片随机7：和stamp同时放"),
                new JadeEffectInfo("right_answer_41","MUSIC","/audio/effect/right_answer_41.mp3","正确卡片随机8：和stamp同时放"),
                new JadeEffectInfo("right_answer_42","MUSIC","/audio/effect/right_answer_42.mp3","正确卡片随机9：和stamp同时放"),
                new JadeEffectInfo("right_answer_43","MUSIC","/audio/effect/right_answer_43.mp3","正确卡片随机10：和stamp同时放"),
                new JadeEffectInfo("right_answer_44","MUSIC","/audio/effect/right_answer_44.mp3","正确卡片随机11：和stamp同时放"),
                new JadeEffectInfo("wrong_answer_18","MUSIC","/audio/effect/wrong_answer_18.mp3","错误卡片随机1：和stamp同时放"),
                new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3","错误卡片随机2：和stamp同时放"),
                new JadeEffectInfo("wrong_answer_12","MUSIC","/audio/effect/wrong_answer_12.mp3","错误卡片随机3：和stamp同时放"),
                new JadeEffectInfo("yy_out","MUSIC","",""),
                new JadeEffectInfo("intro_effect","MUSIC","",""),
                new JadeEffectInfo("paper_open_6","MUSIC","/audio/effect/paper_open_6.mp3","")
        };
    }
}
