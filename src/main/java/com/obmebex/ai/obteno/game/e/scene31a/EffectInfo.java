/*
 * Registers this scene's sound effects. Each entry has an id, a MUSIC or SOUND kind, a file path
 * that may be empty, and a note. The world plays rotate_1 when a bar settles and
 * correct_location_1 on each correct placement, looking both up by these ids.
 */
package com.obmebex.ai.obteno.game.e.scene31a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Only rotate_1 is declared SOUND, and only it and magic_tp_22 carry a file path; the
        // world plays rotate_1 through createSoundNamed.
        super.data = new JadeEffectInfo[]{
                // 卡片入册
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

                // 颜色方块交换位置
                new JadeEffectInfo("rotate_1", "SOUND",
                        "/audio/effect/rotate_1.mp3", "颜色方块交换位置"),

                // 翻阅书册
                new JadeEffectInfo("book_finish", "MUSIC", "", ""),
                new JadeEffectInfo("book_in", "MUSIC", "", ""),
                new JadeEffectInfo("book_page", "MUSIC", "", ""),

                // 每个排序正确的颜色亮起来瞬间播放
                new JadeEffectInfo("correct_location_1", "MUSIC", "", "每个排序正确的颜色亮起来瞬间播放"),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),

                new JadeEffectInfo("1happy", "MUSIC", "", ""),
                new JadeEffectInfo("2what", "MUSIC", "", ""),
                new JadeEffectInfo("3yes", "MUSIC", "", ""),
                new JadeEffectInfo("4how", "MUSIC", "", ""),
                new JadeEffectInfo("5letsgo", "MUSIC", "", "")
        };
    }

}
