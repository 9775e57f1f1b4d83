/*
 * Lists this game's sound effects and music: an instance initializer fills the inherited data
 * array with JadeEffectInfo entries. Each entry holds a key, the kind MUSIC, a path under /audio
 * and a note on when it plays. The notes split the entries into two groups: sounds for finding and
 * writing the H blocks, then sounds for placing blocks into slots.
 */
package com.obmebex.ai.obteno.game.review.game27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Every entry is tagged MUSIC, short effects included, and several leave the path or the
        // note empty. The notes say bgm_35 starts with the game and fades out when it ends, and
        // they label match_1 and match_2 as random choices 1 and 2 for a correct block entering
        // its slot.
        data = new JadeEffectInfo[]{


                new JadeEffectInfo("bgm_35", "MUSIC", "/audio/bgm/bgm_35.mp3",
                        "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3",
                        "字母方块里找Hh的游戏：点击字母方块"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3",
                        "字母方块里找Hh的游戏：错误方块摇一摇"),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_out", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("write_start", "MUSIC", "", "写字的方块放大"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "写字箭头出现"),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "写字一笔结束瞬间播放：H"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "写字一笔结束瞬间播放：h"),
                new JadeEffectInfo("write_finish", "MUSIC", "", "写字的方块缩小"),


                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3",
                        "放字母方块的游戏：点击字母方块"),
                new JadeEffectInfo("match_1", "MUSIC", "", "正确方块放进槽的瞬间：随机1"),
                new JadeEffectInfo("match_2", "MUSIC", "", "正确方块放进槽的瞬间：随机2"),
                new JadeEffectInfo("wrong_answer_19", "MUSIC", "/audio/effect/wrong_answer_19.mp3",
                        "放字母方块的游戏：错误方块摇一摇"),
                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),


        };
    }
}
