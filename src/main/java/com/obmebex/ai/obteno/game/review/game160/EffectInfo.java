/*
 * Lists the game's sound entries in the inherited data array, each built from a key, a type, a
 * file path and a description. Paths sit under /audio/bgm/ for the two background tracks and under
 * /audio/effect/ for the short clips.
 */
package com.obmebex.ai.obteno.game.review.game160;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Every entry uses the MUSIC type, for the background tracks and the one-shot clips alike.
        // The descriptions are in Chinese. The first track's description says it starts when the
        // first game starts and fades out when that game ends. The second track's description says
        // it serves the second and third games. The clip descriptions mark moments such as
        // swapping positions, tapping, a dotted line or an arrow appearing, the writing loop,
        // finishing a stroke of uppercase D or lowercase d, tapping paper, shaking paper after a
        // wrong choice, and a question appearing.
        data = new JadeEffectInfo[] {
                // music
                new JadeEffectInfo("bgm_v1_48", "MUSIC", "/audio/bgm/bgm_v1_48.mp3", "第一游戏BGM：游戏开始开始放，游戏结束渐隐停"),
                new JadeEffectInfo("bgm_v1_11", "MUSIC", "/audio/bgm/bgm_v1_11.mp3", "第二和第三个游戏BGM：游戏开始开始放，游戏结束渐隐停"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("rotate", "MUSIC", "", "第一个交换位置游戏：交换位置"),
                new JadeEffectInfo("touch_down", "MUSIC", "", "第一个交换位置游戏：点击"),
                new JadeEffectInfo("object_slide_in3", "MUSIC", "/audio/effect/object_slide_in3.mp3", ""),
                new JadeEffectInfo("door_open_10", "MUSIC", "/audio/effect/door_open_10.mp3", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("game_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_out", "MUSIC", "", ""),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("line", "MUSIC", "", "第二个写字游戏：虚线出现"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "第二个写字游戏：箭头出现"),
                new JadeEffectInfo("magic_paint_1", "MUSIC", "/audio/effect/magic_paint_1.mp3", "第二个写字游戏：写字循环"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "D写完一笔瞬间播放"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "d写完一笔瞬间播放"),
                new JadeEffectInfo("next", "MUSIC", "", ""),
                new JadeEffectInfo("bd_finish", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "第三个游戏：点击纸"),
                new JadeEffectInfo("wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_17.mp3", "纸错误摇一摇"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("3_match", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", "题目出现"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "第一个游戏结束瞬间星星音效"),
                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
    }

}
