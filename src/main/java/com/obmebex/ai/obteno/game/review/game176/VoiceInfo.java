/*
 * Builds the game176 voice table when an instance is constructed. It fills the inherited data
 * field with twenty JadeVoiceInfo entries. Eight of them are prompts, led by "0a" and "0b" and
 * followed by numbered lines. The other twelve are "response" entries named
 * "g_game176_game1_<item>_all", each of which speaks "golden" followed by that item.
 */
package com.obmebex.ai.obteno.game.review.game176;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The first array element is "0" for the 0a and 0b entries and "1" for entries 2, 4, 4a
        // and 5. It is empty for the rest. The hint entry 6 and entry 5 carry "[name]p1", and
        // their text begins with underscores. Entry 7 is the only "story" entry. Every array ends
        // with "G". Adding a response item means adding another entry in the same
        // "g_game176_game1_<item>_all" form.
        JadeVoiceInfo[] voices = {new JadeVoiceInfo("g_game176_0a_all", "", "g, golden, 金色的。/ggg/ golden", "", "", new String[]{"0", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_0b_yangyang", "", "golden 的第一个字母是 g", "", "", new String[]{"0", "", "adam", "", "G"}), new JadeVoiceInfo("g_game176_2_yangyang", "", "我们来用魔力拼版，拼出一些，golden，的东西吧。", "", "", new String[]{"1", "", "adam", "", "G"}), new JadeVoiceInfo("g_game176_4_yangyang", "", "像这样，左右滑动魔力拼版，就可以拼出，golden，的东西了。", "", "", new String[]{"1", "", "adam", "", "G"}), new JadeVoiceInfo("g_game176_4a_yangyang", "", "golden heart", "", "", new String[]{"1", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_5_yangyang", "[name]p1", "_____ 快来试试吧。Let's start!", "", "", new String[]{"1", "", "adam", "", "G"}), new JadeVoiceInfo("g_game176_6_yangyang", "[name]p1", "_____左右滑动拼版，拼出，golden， 的东西。", "", "hint", new String[]{"", "", "adam", "", "G"}), new JadeVoiceInfo("g_game176_7_yangyang", "", "时间到了，time's up! 来看看你拼出了多少，golden，的东西。", "", "story", new String[]{"", "", "adam", "", "G"}), new JadeVoiceInfo("g_game176_game1_heart_all", "", "golden heart", "", "response", new String[]{"", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_game1_star_all", "", "golden star", "", "response", new String[]{"", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_game1_pea_all", "", "golden pea", "", "response", new String[]{"", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_game1_cashew_all", "", "golden cashew", "", "response", new String[]{"", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_game1_leaf_all", "", "golden leaf", "", "response", new String[]{"", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_game1_pinecone_all", "", "golden pinecone", "", "response", new String[]{"", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_game1_hazelnut_all", "", "golden hazelnut", "", "response", new String[]{"", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_game1_pistachio_all", "", "golden pistachio", "", "response", new String[]{"", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_game1_lyre_all", "", "golden lyre", "", "response", new String[]{"", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_game1_apple_all", "", "golden apple", "", "response", new String[]{"", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_game1_egg_all", "", "golden egg", "", "response", new String[]{"", "", "合音", "", "G"}), new JadeVoiceInfo("g_game176_game1_grapes_all", "", "golden grapes", "", "response", new String[]{"", "", "合音", "", "G"})};
        // Set after super(), so this table is the data the instance keeps.
        data = voices;
    }

}
