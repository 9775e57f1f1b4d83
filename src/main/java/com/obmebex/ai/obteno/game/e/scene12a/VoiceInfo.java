/*
 * Builds the scene12a voice table. The constructor fills the inherited data array with one
 * JadeVoiceInfo per spoken line, each keyed as e_scene12a_ plus a step or game label plus a
 * speaker suffix. Scripted lines come first. The game1 and game2 feedback lines follow, and only
 * these carry "responses" as the fifth argument. The class has no other members, so a caller only
 * needs to construct it and then read data.
 */
package com.obmebex.ai.obteno.game.e.scene12a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * This class is itself a JadeVoiceInfo that acts as a container. Its entries are JadeVoiceInfo
 * instances built with the six-argument constructor, while the class itself relies on the implicit
 * no-argument superclass constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each construction allocates a fresh array and fresh entries, so two VoiceInfo objects never
     * share entry objects.
     */
    public VoiceInfo() {
        // In every entry the last argument is a four-element array whose third value names the
        // speaker and matches the key suffix: _z keys use joy, _yangyang keys use adam and _all
        // keys use 合音, so e_scene12a_8c_z pairs with joy. The first value is "1", "2" or "3" on
        // many scripted lines and empty elsewhere. The second value holds a note on a few lines.
        // The three entries with [name]p1 as the second argument are exactly those whose text
        // begins with a ______ placeholder. When adding a line, keep its key suffix and speaker
        // value in step.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene12a_1_z", "", "yay，我们到了 elephant pond.", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("e_scene12a_2_yangyang", "", "look，水里的这些石头有点特别。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_3_z", "", "我来看看！Let me have a look！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("e_scene12a_4_z", "", "这些石头上都有图案。", "", "", new String[]{"1", "小z飞过去碰一下", "joy", ""}),
                new JadeVoiceInfo("e_scene12a_4a_all", "", "/bb/bear", "", "", new String[]{"1", "小z碰了以后报语音", "合音", ""}),
                new JadeVoiceInfo("e_scene12a_5_z", "", "咦？那个，bear，的图案，变成了字母B。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("e_scene12a_5a_z", "", "看，又变回去了。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("e_scene12a_6_yangyang", "", "其他的石头上，也都是动物的图案，有，alligator，cat，elephant，和，dog。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_7_z", "", "啊！我知道了。是不是要按顺序，把这些石头上的图案，都变成字母。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("e_scene12a_8_yangyang", "", "好，我们从A开头的，alligator，开始试试吧。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_8a_yangyang", "[name]p1", "______来按一按画着，alligator，的石头。Let's tap the stone with alligator painted on it.", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_8b_yangyang", "[name]p1", "______按一按画着，alligator，的石头。tap the stone with alligator painted on it.", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_8c_z", "", "great！石头上变成了字母A。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("e_scene12a_8d_yangyang", "", "接下来按照字母的顺序，再按一按其他的石头吧。Next, tap the other stones in alphabetical order.", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_8e_yangyang", "[name]p1", "______按照字母顺序，按动其他的石头。 tap the other stones in alphabetical order.", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_9_z", "", "wow，石头降下去了。", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("e_scene12a_10_yangyang", "", "看！召唤出了两位elephant长老!", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_11_yangyang", "", "小z，快点把dragon egg拿出来", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_11a_z", "", "look，elephant 长老开始给，dragon egg，注入能量了。", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("e_scene12a_12_yangyang", "", "yay！  dragon egg 长出了一层蓝色的energy外壳！", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_13_z", "", "水里出现了一张，/eee/elephant，大象，的能量卡片。", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("e_scene12a_17_yangyang", "", "太好了，卡片收好了，我们快点回去吧！", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_game1_alligator_all", "", "/aa/alligator, A", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("e_scene12a_game1_bear_yangyang", "", "不对哦，这是，B/bb/bear", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_game1_cat_yangyang", "", "no no，现在要按的不是，C/kk/cat", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_game1_dog_yangyang", "", "nope，这是，D/dd/dog", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_game1_elephant_yangyang", "", "按错了，这是，E/ee/elephant", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_game2_bear_all", "", "/bb/bear，B", "", "responses", new String[]{"", "选对选错都要报语音，选错先报这个，然后再报wrong responses", "合音", ""}),
                new JadeVoiceInfo("e_scene12a_game2_cat_all", "", "/kk/cat, C", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("e_scene12a_game2_dog_all", "", "/dd/dog, D", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("e_scene12a_game2_elephant_all", "", "/ee/elephant, E", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("e_scene12a_game2_wrong1_yangyang", "", "nope 要按照字母顺序按下石头。", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_game2_wrong2_yangyang", "", "不对哦，顺序错了，try again", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_game2_wrong3_yangyang", "", "no no，按得顺序不对，think harder", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene12a_game2_complete_all", "", "a, b, c, d, e", "", "responses", new String[]{"", "全部选对以后报", "合音", ""}),
        };
    }
}
