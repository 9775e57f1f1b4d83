/*
 * Lists the game188 music and sound effects as JadeEffectInfo rows of key, type, file path and a
 * note. Only four rows give a path: bgm_v1_46, magic_paint_2, select_in_9 and select_out_4. The
 * world plays bgm_v1_46 at the first trace and loops magic_paint_2 while dragging. It plays
 * arrow_appear when the trace arrow shows and click_card_wrong on a wrong pick.
 */
package com.obmebex.ai.obteno.game.review.game188;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("bgm_v1_46", "MUSIC", "/audio/bgm/bgm_v1_46.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("map_in", "MUSIC", "", ""),
                new JadeEffectInfo("person_out", "MUSIC", "", ""),
                new JadeEffectInfo("person_up", "MUSIC", "", ""),
                new JadeEffectInfo("person_map_close", "MUSIC", "", ""),
                new JadeEffectInfo("white_appear", "MUSIC", "", ""),
                new JadeEffectInfo("line_appear", "MUSIC", "", ""),
                new JadeEffectInfo("arrow_appear", "MUSIC", "", "箭头出现"),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环"),
                new JadeEffectInfo("japan", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_9", "MUSIC", "/audio/effect/select_in_9.mp3", ""),
                new JadeEffectInfo("click_card_wrong", "MUSIC", "", "点击错误衣服摇一摇"),
                new JadeEffectInfo("click_correct", "MUSIC", "", ""),
                new JadeEffectInfo("select_out_4", "MUSIC", "/audio/effect/select_out_4.mp3", ""),

        };
    }
}
