/*
 * Builds the voice table for game175 when an instance is constructed. It passes no arguments to
 * the base JadeVoiceInfo constructor, then fills the inherited data field with fifteen
 * JadeVoiceInfo entries. Each entry pairs an id with its spoken text, a category and a five-string
 * array.
 */
package com.obmebex.ai.obteno.game.review.game175;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Entries whose category is empty have "0", "1" or "2" as the first array element. The
        // "hint", "story" and "response" entries leave that element empty. The five ids in angle
        // brackets are all "response" entries. Only the hint entry carries "[name]p1", and its
        // text starts with underscores. Every array ends with "H".
        JadeVoiceInfo[] voices = {new JadeVoiceInfo("h_game175_0a_all", "", "H, Hungary, 匈牙利。/HHH/ Hungary", "", "", new String[]{"0", "", "合音", "", "H"}), new JadeVoiceInfo("h_game175_0b_yangyang", "", "Hungary 的第一个字母是 H", "", "", new String[]{"0", "", "adam", "", "H"}), new JadeVoiceInfo("h_game175_4_z", "", "Hungary，的国旗是由红，白，绿，三个颜色的横条纹组成的，这三个颜色跟，Hungary，国徽上的颜色也是一样的。", "", "", new String[]{"1", "", "joy", "", "H"}), new JadeVoiceInfo("h_game175_5_yangyang", "", "好，我们先来记住，Hungary，国旗的样子，然后一起来玩一个计数的小游戏吧。Let's play a counting game.", "", "", new String[]{"1", "", "adam", "", "H"}), new JadeVoiceInfo("h_game175_6_z", "", "yes!", "", "", new String[]{"1", "", "joy", "", "H"}), new JadeVoiceInfo("h_game175_7_yangyang", "", "look，这里有好多不同国家的国旗，在我们看到，Hungary，的国旗的时候，就像这样，按一下圆形按钮，来计数，如果看到两面，Hungary，的国旗，就按两下。最后再看看你数的准不准。", "", "", new String[]{"2", "", "adam", "重音", "H"}), new JadeVoiceInfo("h_game175_8_yangyang", "", "你会了吗？我们现在就开始吧。Let's start!", "", "", new String[]{"2", "", "adam", "", "H"}), new JadeVoiceInfo("h_game175_9_yangyang", "[name]p1", "_____只要看到，Hungary，的国旗就按一下按钮，来计数。Press the button when you see a flag of Hungary.", "", "hint", new String[]{"", "", "adam", "", "H"}), new JadeVoiceInfo("h_game175_10_yangyang", "", "超棒！来看看你的成绩吧。", "", "story", new String[]{"", "", "adam", "", "H"}), new JadeVoiceInfo("<hungary_en>", "", "Hungary", "", "response", new String[]{"", "", "合音", "", "H"}), new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", "", "H"}), new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "H"}), new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "H"}), new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "H"}), new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "H"})};
        // Runs after super(), so this table is the data value the instance holds once construction
        // finishes.
        data = voices;
    }

}
