/*
 * Lists the scene's eighteen voice lines. Each is keyed by name and has its spoken text, a
 * category, and a four-element string array whose third element names the speaker. The yangyang
 * prompts spoken when a round starts are tagged "game", and the idle hints "hint"; the wrong and
 * thank lines are tagged "responses". Only the four yangyang prompts carry "[name]p1" in the
 * second field, and each of their texts begins with a run of underscores.
 */
package com.obmebex.ai.obteno.game.o.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Keys ending in a number form families, wrong1 to wrong3 and thank1 to thank7, which
     * OScene25World requests through the $ names o_scene25_game1_wrong$_yangyang and
     * o_scene25_game1_thank$.
     */
    public VoiceInfo() {
        super();
        // @formatter:off
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("o_scene25_1_octopus", "", "哎呀！我的朋友们又被东西给缠住了。They are in trouble!", "", "", new String[]{"1", "", "小章鱼", ""}),
                new JadeVoiceInfo("o_scene25_4_yangyang", "[name]p1", "_____快在我的工具袋里找出剪刀，把渔网剪开, let’s cut the fishing net!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene25_5_yangyang", "[name]p1", "_____在工具袋里，找出剪刀，剪开渔网, use the scissors to cut the fishing net.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene25_6_octopus", "", "太好了，thank you！ 我的朋友们都出来了。", "", "", new String[]{"2", "", "小章鱼", ""}),
                new JadeVoiceInfo("o_scene25_7_z", "", "哎呀，那边游过来的小鱼被塑料袋， plastic bag，套住了。They are trapped by plastic bags!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("o_scene25_10_yangyang", "[name]p1", "_____我们快来把小鱼头上的塑料袋拿下来吧。Take the plastic bag off the fish.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene25_11_yangyang", "[name]p1", "_____点一点罩住小鱼的塑料袋。let's remove the plastic bag from the fish", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene25_12_octopus", "", "Excellent，小鱼们恢复自由了。", "", "", new String[]{"3", "", "小章鱼", ""}),
                new JadeVoiceInfo("o_scene25_game1_wrong1_yangyang", "", "不对哦，这不是剪刀，try again", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene25_game1_wrong2_yangyang", "", "no no，我们要找的是剪刀，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene25_game1_wrong3_yangyang", "", "nope，这个工具不能用，我们需要剪刀，try another one", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene25_game1_thank1", "", "thank you", "", "responses", new String[]{"", "被解救的小鱼说", "fish", ""}),
                new JadeVoiceInfo("o_scene25_game1_thank2", "", "Thank you so much", "", "responses", new String[]{"", "", "fish", ""}),
                new JadeVoiceInfo("o_scene25_game1_thank3", "", "Yay", "", "responses", new String[]{"", "", "fish", ""}),
                new JadeVoiceInfo("o_scene25_game1_thank4", "", "Woohoo", "", "responses", new String[]{"", "", "fish", ""}),
                new JadeVoiceInfo("o_scene25_game1_thank5", "", "I feel great", "", "responses", new String[]{"", "", "fish", ""}),
                new JadeVoiceInfo("o_scene25_game1_thank6", "", "You are the best", "", "responses", new String[]{"", "", "fish", ""}),
                new JadeVoiceInfo("o_scene25_game1_thank7", "", "Thanks a lot", "", "responses", new String[]{"", "", "fish", ""}),
        };
        // @formatter:on
    }

}
