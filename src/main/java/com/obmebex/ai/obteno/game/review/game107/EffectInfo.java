/*
 * Lists this game's sound effects as JadeEffectInfo records, each with a key, a playback type, a
 * file path and a note, and the constructor stores them in the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game107;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Nineteen entries: four SOUND entries with bare .wav file names and empty notes, six
        // MUSIC entries with paths under /audio/effect/ and a note, and nine MUSIC entries whose
        // path and note are both empty. The comma after the last element is legal in a Java array
        // initializer and adds no entry.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("clap", "SOUND", "clap.wav", ""),
                new JadeEffectInfo("closed_hat", "SOUND", "closed_hat.wav", ""),
                new JadeEffectInfo("kick", "SOUND", "kick.wav", ""),
                new JadeEffectInfo("open_hat", "SOUND", "open_hat.wav", ""),
                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "点击播放按钮"),
                new JadeEffectInfo("hint_finish", "MUSIC", "", ""),
                new JadeEffectInfo("hint_start", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("screen_close", "MUSIC", "", ""),
                new JadeEffectInfo("start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_10", "MUSIC", "/audio/effect/touch_down_10.mp3", "第二部分自己谱曲的时候，点击取消"),
                new JadeEffectInfo("clap_hint", "MUSIC", "", ""),
                new JadeEffectInfo("closed_hat_hint", "MUSIC", "", ""),
                new JadeEffectInfo("kick_hint", "MUSIC", "", ""),
                new JadeEffectInfo("open_hat_hint", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", "格子白色虚线提示出现"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "点击错误格子闪一闪"),
                new JadeEffectInfo("button_in", "MUSIC", "/audio/effect/button_in.mp3", "按钮出现"),
                new JadeEffectInfo("touch_down_15", "MUSIC", "/audio/effect/touch_down_15.mp3", "看教学：点击按钮"),
        };
    }

}
