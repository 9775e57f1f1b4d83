/*
 * Lists the music and sound effects of the game as JadeEffectInfo entries, each holding a key, a
 * kind, a file path and a note. Every entry has the kind "MUSIC". The background track has a path
 * under /audio/bgm, and a few shared effects have paths under /audio/effect. Every other entry
 * leaves its path empty. The notes, where present, say when a sound should play. The constructor
 * stores the table in the inherited data field.
 */
package com.obmebex.ai.obteno.game.review.game119;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Game code refers to the effects through the keys in this table, so renaming a key here breaks
 * any call that uses the old key.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Builds the table each time an instance is made; the base class reads it only through the
     * data field.
     */
    public EffectInfo() {

        // The keys name the steps of the game. Some notes say how sounds should be timed. The
        // background track starts when the game begins and stops when it ends. boiled_idle loops
        // from the moment butter_match ends and fades out when apple_melt ends. touch_down_metal
        // and touch_down_metal_1 are marked as random choices one and two for tapping a bottle,
        // plate or bowl. Keys such as touch_down_5 cover several taps: other fridge items, the pie
        // in scene_1, the dough and the fork.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bgm_v1_6", "MUSIC", "/audio/bgm/bgm_v1_6.mp3", "游戏bgm，游戏开始放，结束停"),
            new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
            new JadeEffectInfo("refrigerator_open", "MUSIC", "", ""),
            new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
            new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
            new JadeEffectInfo("apple_1_match", "MUSIC", "", ""),
            new JadeEffectInfo("apple_finish", "MUSIC", "", ""),
            new JadeEffectInfo("bake", "MUSIC", "", ""),
            new JadeEffectInfo("machine_open", "MUSIC", "", ""),
            new JadeEffectInfo("pie_move_in", "MUSIC", "", ""),
            new JadeEffectInfo("pie_move_out", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "冰箱里点击苹果"),
            new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "冰箱里其他错误摇一摇"),
            new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "冰箱里菜摇一摇"),
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "冰箱里点击其他；点击scene1的：pie；点击面饼；点击叉子"),
            new JadeEffectInfo("1_apple_1_cut", "MUSIC", "", ""),
            new JadeEffectInfo("2_apple_1_1_cut", "MUSIC", "", ""),
            new JadeEffectInfo("3_apple_1_2_cut", "MUSIC", "", ""),
            new JadeEffectInfo("cut_bowl_match_1", "MUSIC", "", ""),
            new JadeEffectInfo("apple_melt", "MUSIC", "", ""),
            new JadeEffectInfo("boiled_idle", "MUSIC", "", "煮沸循环：从butter_match结束瞬间开始，到apple_melt结束渐隐停"),
            new JadeEffectInfo("apple_put", "MUSIC", "", ""),
            new JadeEffectInfo("apple_shake", "MUSIC", "", ""),
            new JadeEffectInfo("apple_start", "MUSIC", "", ""),
            new JadeEffectInfo("brush_out", "MUSIC", "", ""),
            new JadeEffectInfo("brush_start", "MUSIC", "", ""),
            new JadeEffectInfo("cinnamon_match", "MUSIC", "", ""),
            new JadeEffectInfo("cinnamon_start", "MUSIC", "", ""),
            new JadeEffectInfo("cook_start", "MUSIC", "", ""),
            new JadeEffectInfo("cut_finish", "MUSIC", "", ""),
            new JadeEffectInfo("cut_start", "MUSIC", "", ""),
            new JadeEffectInfo("eat_1", "MUSIC", "", ""),
            new JadeEffectInfo("eat_2", "MUSIC", "", ""),
            new JadeEffectInfo("eat_3", "MUSIC", "", ""),
            new JadeEffectInfo("eat_4", "MUSIC", "", ""),
            new JadeEffectInfo("eat_5", "MUSIC", "", ""),
            new JadeEffectInfo("flour_match", "MUSIC", "", ""),
            new JadeEffectInfo("flour_start", "MUSIC", "", ""),
            new JadeEffectInfo("pack_1_match", "MUSIC", "", ""),
            new JadeEffectInfo("pack_1_start", "MUSIC", "", ""),
            new JadeEffectInfo("pack_2_match", "MUSIC", "", ""),
            new JadeEffectInfo("pack_2_start", "MUSIC", "", ""),
            new JadeEffectInfo("poke_match_1", "MUSIC", "", ""),
            new JadeEffectInfo("poke_start", "MUSIC", "", ""),
            new JadeEffectInfo("butter_start", "MUSIC", "", ""),
            new JadeEffectInfo("butter_match", "MUSIC", "", ""),
            new JadeEffectInfo("sugar_match", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击瓶子，盘子，碗：随机1"),
            new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击瓶子，盘子，碗：随机2"),
            new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "瓶子，盘子，碗错误"),
            new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击刷子"),
            new JadeEffectInfo("fork_out", "MUSIC", "", "叉子出去"),
            new JadeEffectInfo("brush_6", "MUSIC", "", "刷颜料"),
            new JadeEffectInfo("pack_match", "MUSIC", "", "第二块饼皮放上去瞬间"),
            new JadeEffectInfo("bake_idle", "MUSIC", "", ""),
            new JadeEffectInfo("eat_6_1", "MUSIC", "", ""),
            new JadeEffectInfo("eat_1_1", "MUSIC", "", ""),
            new JadeEffectInfo("eat_5_1", "MUSIC", "", ""),
            new JadeEffectInfo("opining_hint", "MUSIC", "", ""),

            new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", ""),
            new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
            new JadeEffectInfo("water", "MUSIC", "", ""),
        };
    }
}
