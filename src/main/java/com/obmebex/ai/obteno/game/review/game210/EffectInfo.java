/*
 * Lists the game's sound effects as JadeEffectInfo rows, each with an id, the type MUSIC, a path
 * and a Chinese note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game210;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only the background music row has a path; its note says it starts with the game and
        // fades out at the end. The numbered ids 1 to 20 follow the order of play that the ids and
        // notes describe: the pump and basket appear, the big and small balloons are inflated
        // (both notes say these sounds may loop), then moved or burst, facial features are chosen
        // and placed, the mane is placed, and a final lion wobble plays. The trailing comma after
        // the last row is legal in a Java array initializer.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_57", "MUSIC", "/audio/bgm/bgm_v1_57.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),

                new JadeEffectInfo("1yangyang_out", "MUSIC", "", ""),
                new JadeEffectInfo("2tyre_pump_appear", "MUSIC", "", ""),
                new JadeEffectInfo("3basket_appear", "MUSIC", "", ""),
                new JadeEffectInfo("4big_gas", "MUSIC", "", "大气球打气时播放；可循环"),
                new JadeEffectInfo("5small_gas", "MUSIC", "", "小气球打气时播放；可循环"),
                new JadeEffectInfo("6big_balloon_moving", "MUSIC", "", "打气到正确大小，大气球移动到篮筐时播放"),
                new JadeEffectInfo("7small_appear", "MUSIC", "", "小气球出现瞬间播放"),
                new JadeEffectInfo("8small_balloon_moving", "MUSIC", "", "打气到正确大小，小气球移动到篮筐时播放"),
                new JadeEffectInfo("9big_boom", "MUSIC", "", "失败音效，大气球爆炸瞬间播放"),
                new JadeEffectInfo("10small_boom", "MUSIC", "", "失败音效，小气球爆炸瞬间播放"),
                new JadeEffectInfo("11tyre_away", "MUSIC", "", "打气筒向下回收时播放"),
                new JadeEffectInfo("12mid_balloon", "MUSIC", "", "大气球移动到屏幕中间时播放"),
                new JadeEffectInfo("13chosen_appear", "MUSIC", "", "下方粉白色选择框向上出现时播放"),
                new JadeEffectInfo("14click_face", "MUSIC", "", "点击粉白色选择框里任一选项瞬间播放"),
                new JadeEffectInfo("15face_paste", "MUSIC", "", "将选出来的选项放置在气球上的瞬间播放"),
                new JadeEffectInfo("16chosen_away", "MUSIC", "", "下方粉白色选择框向下收起时播放"),
                new JadeEffectInfo("17click_balloon", "MUSIC", "", "点击小气球鬃毛瞬间播放"),
                new JadeEffectInfo("18wrong_put", "MUSIC", "", "错误音效，错误放置小气球鬃毛时播放"),
                new JadeEffectInfo("19correct_put", "MUSIC", "", "正确放置小气球鬃毛瞬间播放"),
                new JadeEffectInfo("20cute_lion", "MUSIC", "", "游戏完成，狮子头气球晃动时播放"),
        };
    }
}
