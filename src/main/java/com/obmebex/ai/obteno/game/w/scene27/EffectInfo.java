/*
 * Registers the scene's sound effects by filling the inherited data array with JadeEffectInfo
 * entries, each giving a key, the kind MUSIC, a file path and a label. The keys fall into two
 * groups: scene cues such as game_in, game_5_target_1_match or book_open, which carry an empty
 * path here, and click and error effects that point at mp3 files under /audio/effect/.
 */
package com.obmebex.ai.obteno.game.w.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Labelled entries name the touch they go with: 点击小圆球 and 小圆球错误摇一摇 for the beads, 点击翅膀 for
        // the wings, 点击螺丝刀 and 螺丝刀错误摇一摇 for the screwdriver, and 点击电线 on click, which has no path.
        // The six wrong_answer clips for the wing shake are labelled 随机1 to 随机6.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("game_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击小圆球"),
                new JadeEffectInfo("arrow_wrong", "MUSIC", "/audio/effect/arrow_wrong.mp3", "小圆球错误摇一摇"),
                new JadeEffectInfo("right_answer_53", "MUSIC", "/audio/effect/right_answer_53.mp3", ""),
                new JadeEffectInfo("touch_down_37", "MUSIC", "/audio/effect/touch_down_37.mp3", ""),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击翅膀"),
                new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "翅膀错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "翅膀错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "翅膀错误摇一摇：随机3"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "翅膀错误摇一摇：随机4"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "翅膀错误摇一摇：随机5"),
                new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "翅膀错误摇一摇：随机6"),
                new JadeEffectInfo("game_5_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击螺丝刀"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "螺丝刀错误摇一摇"),
                new JadeEffectInfo("game_5_target_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_5_target_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_5_target_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_5_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_7_start", "MUSIC", "", ""),
                new JadeEffectInfo("click", "MUSIC", "", "点击电线"),
                new JadeEffectInfo("game_6_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_6_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_6_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_6_4_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_6_finish", "MUSIC", "", ""),
                new JadeEffectInfo("book_open", "MUSIC", "", ""),
                new JadeEffectInfo("book_out", "MUSIC", "", ""),
        };
    }
}
