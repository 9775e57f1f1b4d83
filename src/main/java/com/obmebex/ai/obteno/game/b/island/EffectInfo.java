/*
 * Lists the sound effects and music cues of the island game as JadeEffectInfo entries. An instance
 * initializer assigns them to the inherited data array.
 */
package com.obmebex.ai.obteno.game.b.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo  extends JadeEffectInfo {

    {
        // Every entry is of kind MUSIC. Only the two background loops, bg_idle_wind and
        // bg_idle_forest_1, give a file path under /audio/effect/, and every other path is empty.
        // The last argument holds Chinese notes on timing. For example, bgm_1 plays once when the
        // magic book appears, and bgm_2 follows it seamlessly and loops. bgm_2 fades out as the
        // cards are put away.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("book_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bubble","MUSIC","",""),
                new JadeEffectInfo("transition_in","MUSIC","",""),
                new JadeEffectInfo("repair_progress","MUSIC","","修复小岛"),
                new JadeEffectInfo("magic_idle","MUSIC","","magic_idle：循环"),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("magic_end", "MUSIC","", ""),
                new JadeEffectInfo("match","MUSIC","",""),
                new JadeEffectInfo("action_4","MUSIC","",""),

                //background
                new JadeEffectInfo("bg_idle_wind","MUSIC","/audio/effect/bg_idle_wind.mp3","背景循环"),
                new JadeEffectInfo("bg_idle_forest_1","MUSIC","/audio/effect/bg_idle_forest_1.mp3","背景循环：修好之后放"),

                new JadeEffectInfo("1what", "MUSIC", "", ""),
                new JadeEffectInfo("2have", "MUSIC","", ""),
                new JadeEffectInfo("3must","MUSIC","",""),
                new JadeEffectInfo("5ending","MUSIC","",""),

                new JadeEffectInfo("bgm_1", "MUSIC", "","魔法书出来瞬间播放：不循环"),
                new JadeEffectInfo("bgm_2", "MUSIC", "","bgm_1放完无缝衔接bgm_2：循环：卡片收进去的同时淡出（收完瞬间bgm就必须结束）"),
                new JadeEffectInfo("bgm_3", "MUSIC", "","a_island_7_fairybiga开始放的时候开始放：循环；游戏结束淡出：a_island_9_z说这句话的之前必须结束"),


        };
    }
}
