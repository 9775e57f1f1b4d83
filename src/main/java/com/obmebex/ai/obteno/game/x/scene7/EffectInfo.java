/*
 * Fills the inherited data array with this scene's sound effects. Each effect is a key, the kind
 * MUSIC, a path or an empty string, and a Chinese note. Given paths follow /audio/effect/ plus the
 * key and .mp3.
 */
package com.obmebex.ai.obteno.game.x.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The explicit call does what the implicit one would. Because data is assigned only after
        // it returns, the array below replaces anything the parent constructor left there.
        super();
        // Per their notes, the first eight entries pair a tap sound with a wrong-answer shake
        // sound for each object. There are pairs for the key, the book and the drawing board, and
        // one pair for everything other than card, key, book, thermometer and drawing board.
        // touch_down_27 is noted as the tap for the thermometer, book and card alike.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击钥匙"),
                new JadeEffectInfo("key_wrong", "MUSIC", "", "钥匙错误摇一摇"),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击（除了卡片 钥匙 书 温度计 画板之外）"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇（（除了卡片 钥匙 书 温度计 画板之外））"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击温度计；点击书；点击卡片"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "书错误摇一摇"),
                new JadeEffectInfo("touch_down_wood_7", "MUSIC", "/audio/effect/touch_down_wood_7.mp3", "点击画板"),
                new JadeEffectInfo("touch_down_wood_10", "MUSIC", "/audio/effect/touch_down_wood_10.mp3", "画板错误摇一摇"),

                new JadeEffectInfo("crow_match", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
                new JadeEffectInfo("button_match_9", "MUSIC", "/audio/effect/button_match_9.mp3", ""),
                new JadeEffectInfo("button_match_15", "MUSIC", "/audio/effect/button_match_15.mp3", ""),
                new JadeEffectInfo("button_match_16", "MUSIC", "/audio/effect/button_match_16.mp3", ""),
                new JadeEffectInfo("6_match", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_1", "MUSIC", "", ""),
                new JadeEffectInfo("bird_sound", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("walk_2", "MUSIC", "", ""),
                new JadeEffectInfo("elevator_open", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
        };
    }
}
