/*
 * Lists the sound effects of review game 268, each with a key, a path and a description. The
 * constructor fills the inherited data array on every construction.
 */
package com.obmebex.ai.obteno.game.review.game268;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // The two background tracks belong to the first and second game, and each is marked to
        // fade out when its game ends. brush_4 and brush_6 loop while brushing a rectangle frame
        // and a dashed line, and they stop when the hand stops. match_1 to match_3 are variants
        // for a petal dropping into a circle slot. match_4 to match_7 are variants for a petal
        // sticking to a flag, and the same one is not to be used twice in a row. wrong_answer_22
        // and wrong_answer_23 are the two variants for a wrong petal.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_68",  "MUSIC", "/audio/bgm/bgm_v1_68.mp3", "第一个游戏BGM：游戏开始放放，游戏结束渐隐消失"),
                new JadeEffectInfo("bgm_v1_280",  "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "第二个游戏BGM：游戏开始放放，游戏结束渐隐消失"),
                new JadeEffectInfo("brush_in",  "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_wood_5",  "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击刷子"),
                new JadeEffectInfo("brush_4",  "MUSIC", "", "刷长方形框：循环，手停就停"),
                new JadeEffectInfo("trace_1_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("brush_6",  "MUSIC", "", "刷虚线条：循环，手停就停"),
                new JadeEffectInfo("trace_2_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("brush_out",  "MUSIC", "", ""),
                new JadeEffectInfo("select_in_15",  "MUSIC", "/audio/effect/select_in_15.mp3", ""),
                new JadeEffectInfo("in",  "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_27",  "MUSIC", "/audio/effect/touch_down_27.mp3", ""),
                new JadeEffectInfo("wrong_answer_22",  "MUSIC", "/audio/effect/wrong_answer_22.mp3", "花瓣错误：随机1"),
                new JadeEffectInfo("wrong_answer_23",  "MUSIC", "/audio/effect/wrong_answer_23.mp3", "花瓣错误：随机2"),
                new JadeEffectInfo("match_1",  "MUSIC", "", "花瓣放进圆圈槽里瞬间：随机1，不连续用同一个"),
                new JadeEffectInfo("match_2",  "MUSIC", "", "花瓣放进圆圈槽里瞬间：随机2，不连续用同一个"),
                new JadeEffectInfo("match_3",  "MUSIC", "", "花瓣放进圆圈槽里瞬间：随机3，不连续用同一个"),
                new JadeEffectInfo("out",  "MUSIC", "", ""),
                new JadeEffectInfo("match_4",  "MUSIC", "", "花瓣贴到国旗上面瞬间：随机1：不连续用同一个"),
                new JadeEffectInfo("match_5",  "MUSIC", "", "花瓣贴到国旗上面瞬间：随机2：不连续用同一个"),
                new JadeEffectInfo("match_6",  "MUSIC", "", "花瓣贴到国旗上面瞬间：随机3：不连续用同一个"),
                new JadeEffectInfo("match_7",  "MUSIC", "", "花瓣贴到国旗上面瞬间：随机4：不连续用同一个")
        };
    }

}
