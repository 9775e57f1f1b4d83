/*
 * Registers the scene's sound effects by name, each with a playback type, a file path and a
 * description. Only rotate_1, touch_down_paper and right_answer_1 carry a path and description,
 * and these are the three names PaperSorter plays through createSoundNamed on touch, settle and
 * completion; rotate_1 is the only SOUND entry, the rest are MUSIC, and the other entries leave
 * path and description empty.
 */
package com.obmebex.ai.obteno.game.d.scene9a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("book_animation", "MUSIC", "", ""),
                new JadeEffectInfo("book_page", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("rotate_1", "SOUND", "/audio/effect/rotate_1.mp3", "交换位置瞬间"),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击选择纸条"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "排序完成瞬间播放"),
                new JadeEffectInfo("1a", "MUSIC", "", ""),
                new JadeEffectInfo("2yi", "MUSIC", "", ""),
                new JadeEffectInfo("3ai", "MUSIC", "", ""),
        };
    }
}
