/*
 * Lists the scene's sound effects as JadeEffectInfo records in the inherited data array, each
 * holding a key, the kind MUSIC, a file path and a note.
 */
package com.obmebex.ai.obteno.game.t.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Many entries have an empty path and carry only a key. Those with a path mix absolute
        // /audio/... paths with the bare name rotate.wav. The Chinese notes say when a sound
        // plays: rotate is marked to loop while the gears turn, and the background track is marked
        // to start from the t_scene9_12a_schoolsecurity voice line.
        data = new JadeEffectInfo[] { 
            new JadeEffectInfo("select_in", "MUSIC", "", ""), 
            new JadeEffectInfo("board_out", "MUSIC", "", ""), 
            new JadeEffectInfo("door_open", "MUSIC", "", ""), 
            new JadeEffectInfo("wood_in", "MUSIC", "", ""), 
            new JadeEffectInfo("finish", "MUSIC", "", ""), 
            new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击选择器材；点击齿轮"), 
            new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "器材错误摇一摇"), 
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "齿轮错误摇一摇"), 
            new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""), 
            new JadeEffectInfo("fall_to", "MUSIC", "", "工具返回盒子瞬间"), 
            new JadeEffectInfo("game_3_finish", "MUSIC", "", ""), 
            new JadeEffectInfo("game_4_finish", "MUSIC", "", ""), 
            new JadeEffectInfo("match", "MUSIC", "", "齿轮放上去瞬间"), 
            new JadeEffectInfo("wood_out", "MUSIC", "", "选项板下去瞬间"), 
            new JadeEffectInfo("rotate", "MUSIC", "rotate.wav", "齿轮旋转：循环"), 
            new JadeEffectInfo("click", "MUSIC", "", "点击齿轮交换位置"), 
            new JadeEffectInfo("15zhaodao", "MUSIC", "", "在拿到螺丝刀时播放"), 
            new JadeEffectInfo("16gaod", "MUSIC", "", "在打开面板后播放"), 
            new JadeEffectInfo("17shizheli", "MUSIC", "", ""), 
            new JadeEffectInfo("bgm_v1_364", "MUSIC", "/audio/bgm/bgm_v1_364.mp3", "齿轮游戏 从t_scene9_12a_schoolsecurity开始播放") 
        };
    }
}
