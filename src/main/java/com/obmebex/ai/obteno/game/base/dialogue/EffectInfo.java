/*
 * Builds a fixed table of sound-effect cues for the dialogue game. It fills the inherited data
 * array of JadeEffectInfo with one JadeEffectInfo per cue. The constructor is the only behavior,
 * so creating an instance is what populates the table.
 */
package com.obmebex.ai.obteno.game.base.dialogue;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Takes no arguments and reads no outside state. Every call allocates a fresh 23-entry array,
     * so two instances never hold the same array object. The entry order written here is the order
     * stored in data.
     */
    public EffectInfo() {
        // Every entry uses the kind MUSIC and an empty trailing String array. The third argument
        // holds a resource path for only six cues: five .mp3 files and bg_idle_rain as a .wav. The
        // fifth argument is a Chinese note on when the cue plays, for example turn_page on a page
        // flip. That note is blank for the three waiting_ cues and both show_category_ cues. The
        // match_ and wrong_answer_ pairs are marked as random alternatives 1 and 2.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("learn", "MUSIC", "", "", "今天我们要学。。。学的单词和中文出现瞬间开始放", new String[0]),
                new JadeEffectInfo("turn_page", "MUSIC", "", "", "翻页瞬间播放", new String[0]),
                new JadeEffectInfo("transition_chicken", "MUSIC", "", "", "transition_chicken出现瞬间开始放", new String[0]),
                new JadeEffectInfo("transition_egg", "MUSIC", "", "", "transition_egg出现瞬间开始放", new String[0]),
                new JadeEffectInfo("transition_plant", "MUSIC", "", "", "transition_plant出现瞬间开始放", new String[0]),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "", "点击拼写字母", new String[0]),
                new JadeEffectInfo("match_1", "MUSIC", "", "", "正确字母拼上去瞬间，随机1", new String[0]),
                new JadeEffectInfo("match_2", "MUSIC", "", "", "正确字母拼上去瞬间，随机2", new String[0]),
                new JadeEffectInfo("wrong_answer_21", "MUSIC", "/audio/effect/wrong_answer_21.mp3", "", "错误字母摇一摇瞬间：随机1", new String[0]),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "", "错误字母摇一摇瞬间：随机2", new String[0]),
                new JadeEffectInfo("6afri", "MUSIC", "", "", "今天我们来学。。。：说”今“的瞬间播放", new String[0]),
                new JadeEffectInfo("34excellent", "MUSIC", "", "", "xx，我们来把句子拼起来，说”xx“的瞬间播放", new String[0]),
                new JadeEffectInfo("19attention", "MUSIC", "", "", "拼写游戏结束：一个单词一个单词跳动后，完整朗读对话跳动瞬间播放", new String[0]),
                new JadeEffectInfo("37get_it", "MUSIC", "", "", "你学会了吗？当你。。。，说“你”的瞬间播放", new String[0]),
                new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", "", "两个菜单按钮滚出来瞬间", new String[0]),
                new JadeEffectInfo("word_in", "MUSIC", "", "", "拼写游戏：要拼写的字阴影出现瞬间播放：别延迟", new String[0]),
                new JadeEffectInfo("touch_down_15", "MUSIC", "/audio/effect/touch_down_15.mp3", "", "看教学：点击按钮", new String[0]),
                new JadeEffectInfo("waiting_start", "MUSIC", "", "", "", new String[0]),
                new JadeEffectInfo("waiting_idle", "MUSIC", "", "", "", new String[0]),
                new JadeEffectInfo("waiting_end", "MUSIC", "", "", "", new String[0]),
                new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.wav", "", "ui_mode循环：出来就放，结束渐隐消失", new String[0]),
                new JadeEffectInfo("show_category_1", "MUSIC", "", "", "", new String[0]),
                new JadeEffectInfo("show_category_2", "MUSIC", "", "", "", new String[0]),
        };
    }

}
