/*
 * Fills the inherited data field with this scene's sound-effect table, one JadeEffectInfo per
 * effect giving a key, a kind, a file path and a free-text note. The notes, written in Chinese,
 * say where each sound is used. Groups of keys whose notes are numbered 随机1, 随机2 and so on are
 * marked as random choices for one moment, such as a tap in the tunnel game. The constructor only
 * builds the array.
 */
package com.obmebex.ai.obteno.game.z.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Entries are ordered by the notes' grouping. The three touch_down_30 to 32 taps come
     * together, then the four wrong_answer crash sounds that the notes pair with vfx_light. The
     * three wrong-stone taps touch_down_stone_1, 3 and 7 sit next to the single right-stone tap
     * touch_down_stone_2.
     */
    public EffectInfo() {

        // Each non-empty path is /audio/effect/ + key + .mp3, so zoom_9 becomes
        // /audio/effect/zoom_9.mp3; keep that pattern when adding a file. gear_idle is the only
        // SOUND entry and the only path without that prefix (gear_idle.wav). Entries such as match
        // or finish pass an empty path and an empty note.
        this.data = new JadeEffectInfo[]{

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "户外场景：背景循环；放大的场景就不放了"),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("magic_appear", "MUSIC", "", ""),
                new JadeEffectInfo("line_appear_1_hint", "MUSIC", "", ""),
                new JadeEffectInfo("line_appear_2_hint", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "穿过隧道游戏：点击，随机1"),
                new JadeEffectInfo("touch_down_31", "MUSIC", "/audio/effect/touch_down_31.mp3", "穿过隧道游戏：点击，随机2"),
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "穿过隧道游戏：点击，随机3"),
                new JadeEffectInfo("line_appear_2", "MUSIC", "/audio/effect/line_appear_2.mp3", "穿过隧道游戏：阳阳开始前进，循环，阳阳停就停"),
                new JadeEffectInfo("gear_idle", "SOUND", "gear_idle.wav", "齿轮在屏幕转动：循环，出了屏幕渐隐消失"),
                new JadeEffectInfo("vfx_light", "MUSIC", "/audio/effect/vfx_light.mp3", ""),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "阳阳撞到障碍物死掉：和vfx_light同时播放：随机1"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "阳阳撞到障碍物死掉：和vfx_light同时播放：随机2"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "阳阳撞到障碍物死掉：和vfx_light同时播放：随机3"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "阳阳撞到障碍物死掉：和vfx_light同时播放：随机4"),
                new JadeEffectInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_2.mp3", ""),
                new JadeEffectInfo("click", "MUSIC", "", "机关游戏：点击拖动字母按钮"),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_stone_1", "MUSIC", "/audio/effect/touch_down_stone_1.mp3", "点击错误石块瞬间：随机1"),
                new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击错误石块瞬间：随机2"),
                new JadeEffectInfo("touch_down_stone_7", "MUSIC", "/audio/effect/touch_down_stone_7.mp3", "点击错误石块瞬间：随机3"),
                new JadeEffectInfo("touch_down_stone_2", "MUSIC", "/audio/effect/touch_down_stone_2.mp3", "点击正确石块瞬间"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("box_appear", "MUSIC", "", ""),
                new JadeEffectInfo("tp_finish", "MUSIC", "", ""),
                new JadeEffectInfo("box_open", "MUSIC", "", ""),
                new JadeEffectInfo("box_close", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
        };
    }
}
