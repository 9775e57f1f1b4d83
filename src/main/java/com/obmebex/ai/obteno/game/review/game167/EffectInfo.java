/*
 * Lists the named audio clips the fox game plays, each given as name, kind, path and a
 * description, kept in the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game167;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // ReviewGame167World plays these by name: bgm_v1_19 when gameplay builds, progress_in as
        // the boards slide in, one of animal_appear or fox_appear per round, click on a tap that
        // hits nothing, click_correct on a fox, and one of click_false_1 to 3 on a wrong animal.
        data = new JadeEffectInfo[] {
                // 游戏
                new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                // 特效
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表下来"),

                new JadeEffectInfo("animal_appear", "MUSIC", "", "一组动物出现：第一个动物出现开始放：随机1"),
                new JadeEffectInfo("fox_appear", "MUSIC", "", "一组动物出现：第一个动物出现开始放：随机2"),
                new JadeEffectInfo("click", "MUSIC", "", "点击空白"),
                new JadeEffectInfo("click_correct", "MUSIC", "", "点击正确"),
                new JadeEffectInfo("click_false_1", "MUSIC", "", "点击错误：随机1"),
                new JadeEffectInfo("click_false_2", "MUSIC", "", "点击错误：随机2"),
                new JadeEffectInfo("click_false_3", "MUSIC", "", "点击错误：随机3"),

                new JadeEffectInfo("drilling_soil", "MUSIC", "", "动物入土下去"),




                new JadeEffectInfo("person_away", "MUSIC", "", ""),
                new JadeEffectInfo("hammer_effect", "SOUND", "",""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),

                new JadeEffectInfo("intro_effect", "MUSIC", "", "")
        };
    }

}
