/*
 * Lists the game's sound cues as JadeEffectInfo records, each with a key, a type, a file path and
 * a note on when it plays. The constructor stores them in the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game318;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo
{
    public EffectInfo()
    {
        // All 21 entries use type MUSIC, short effects included. 13 have an empty path, and only 8
        // point to files under /audio/bgm or /audio/effect. The notes say both BGM tracks start
        // with their game and fade out when it ends, and brush_4 loops while the flag frame is
        // brushed and stops when the hand stops.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_13","MUSIC","/audio/bgm/bgm_v1_13.mp3","涂地图粘地图游戏BGM：游戏开始放放，游戏结束渐隐消失")
                ,new JadeEffectInfo("bgm_v1_5","MUSIC","/audio/bgm/bgm_v1_5.mp3","数国旗游戏BGM：游戏开始放，游戏结束渐隐消失")
                ,new JadeEffectInfo("circle_appear","MUSIC","","")
                ,new JadeEffectInfo("brush_in","MUSIC","","")
                ,new JadeEffectInfo("touch_down_wood_5","MUSIC","/audio/effect/touch_down_wood_5.mp3","点击刷子")
                ,new JadeEffectInfo("brush_4","MUSIC","","刷长方形框：循环，手停就停")
                ,new JadeEffectInfo("right_answer_32","MUSIC","/audio/effect/right_answer_32.mp3","刷长方形框结束瞬间")
                ,new JadeEffectInfo("brush_out","MUSIC","","刷完之后刷子出去瞬间")
                ,new JadeEffectInfo("flag_2_start","MUSIC","","")
                ,new JadeEffectInfo("touch_down_27","MUSIC","/audio/effect/touch_down_27.mp3","点击要贴的形状图案")
                ,new JadeEffectInfo("wrong_answer_23","MUSIC","/audio/effect/wrong_answer_23.mp3","贴的图案错误返回")
                ,new JadeEffectInfo("flag_2_finish","MUSIC","","")
                ,new JadeEffectInfo("flag_2_match","MUSIC","","")
                ,new JadeEffectInfo("1flag_appear","MUSIC","","")
                ,new JadeEffectInfo("progress_in","MUSIC","/audio/effect/progress_in.mp3","时间表出现")
                ,new JadeEffectInfo("2begin","MUSIC","","")
                ,new JadeEffectInfo("3rope_moving","MUSIC","","上方绳子移动时播放；可循环")
                ,new JadeEffectInfo("4click_number","MUSIC","","点击黄色计数按钮时播放")
                ,new JadeEffectInfo("correct_location_4","MUSIC","","")
                ,new JadeEffectInfo("finish_1","MUSIC","","")
                ,new JadeEffectInfo("select_out_6","MUSIC","/audio/effect/select_out_6.mp3","")

        };
    }
}
