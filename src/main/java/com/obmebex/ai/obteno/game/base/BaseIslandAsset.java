/*
 * Supplies the sound effect list for island scenes by taking the list the scene asset base builds
 * and appending island entries to it. Each entry pairs a lookup key with the type MUSIC, a
 * resource path and a free-text note, which is empty for most entries.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.Arrays;
import java.util.List;

public class BaseIslandAsset extends BaseSceneAsset {

    public BaseIslandAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        // The island entries are added to this same list object, so it must be modifiable; an
        // immutable list from the parent would make addAll throw UnsupportedOperationException.
        List<JadeEffectInfo> effectList = super.getEffectInfoList();

        // Entries follow the parent's in the order written, and no check is made here for keys the
        // parent already uses. Most paths sit under /base/island/ and the two background loops
        // under /audio/effect/, while repair_progress and game_finish give bare file names.
        effectList.addAll(Arrays.asList(
                new JadeEffectInfo("book_appear",          "MUSIC",     "/base/island/book_appear.mp3", ""),
                new JadeEffectInfo("bubble",               "MUSIC",     "/base/island/bubble.mp3", ""),
                new JadeEffectInfo("transition_in",        "MUSIC",     "/base/island/transition_in.mp3", ""),
                new JadeEffectInfo("repair_progress",      "MUSIC",     "repair_progress.mp3", "修复小岛"),
                new JadeEffectInfo("magic_idle",           "MUSIC",     "/base/island/magic_idle.mp3", "magic_idle：循环"),
                new JadeEffectInfo("game_finish",          "MUSIC",     "game_finish.mp3", ""),
                new JadeEffectInfo("magic_end",            "MUSIC",     "/base/island/magic_end.mp3", ""),
                new JadeEffectInfo("match",                "MUSIC",     "/base/island/match.mp3", ""),
                new JadeEffectInfo("action_4",             "MUSIC",     "/base/island/action_4.mp3", ""),

                new JadeEffectInfo("bg_idle_wind_8",       "MUSIC",     "/audio/effect/bg_idle_wind_8.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1",       "MUSIC",     "/audio/effect/bg_idle_bird_1.mp3", "背景循环：修好之后放"),

                new JadeEffectInfo("1what",                "MUSIC",     "/base/island/1what.mp3", ""),
                new JadeEffectInfo("2have",                "MUSIC",     "/base/island/2have.mp3", ""),
                new JadeEffectInfo("3must",                "MUSIC",     "/base/island/3must.mp3", ""),
                new JadeEffectInfo("5ending",              "MUSIC",     "/base/island/5ending.mp3", ""),

                new JadeEffectInfo("bgm_1",                "MUSIC",     "/base/island/bgm_1.mp3", "魔法书出来瞬间播放：不循环"),

                new JadeEffectInfo("bgm_2",                "MUSIC",     "/base/island/bgm_2.mp3", "bgm_1放完无缝衔接bgm_2：循环：卡片收进去的同时淡出（收完瞬间bgm就必须结束）"),
                new JadeEffectInfo("bgm_3",                "MUSIC",     "/base/island/bgm_3.mp3", "a_island_7_fairybiga开始放的时候开始放：循环；游戏结束淡出：a_island_9_z说这句话的之前必须结束"),

                new JadeEffectInfo("laugh",                "MUSIC",     "/base/island/laugh.mp3", "修复好以后，加一段笑声")
        ));

        // The caller gets the parent's list with the island entries at its end.
        return effectList;
    }

}
