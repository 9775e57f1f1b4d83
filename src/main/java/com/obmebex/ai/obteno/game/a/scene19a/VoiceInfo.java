/*
 * Builds a fixed table of 14 voice-line rows and assigns it to the data field inherited from
 * JadeVoiceInfo when constructed. Each row gives a key, a pattern string, the spoken text, an
 * empty string, a group label ("game", "hint" or "responses"), a boolean and a four-element string
 * array whose third element is a speaker label.
 */
package com.obmebex.ai.obteno.game.a.scene19a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each construction replaces data with a new array in this order. Only the first row has its
     * boolean set to false, and every later row has it set to true.
     */
    public VoiceInfo () {
        // The two rows whose pattern holds [name] are also the only rows whose text contains a
        // _____ blank. Keys in angle brackets, like <right_yay>, sit beside file-style keys in the
        // same responses group.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene19a_21_applefairy", "", "你们看，这里有好多乌云正在下雨，我们要把它们都射散，这些白色不下雨的是好的云朵，注意不要射到哦。Be careful not to hurt the nice clouds!", "", "", false, new String[]{"1", "动画演示", "Clara", ""}),
                new JadeVoiceInfo("a_scene19a_22_yangyang", "p1[name]p2", "好的，_____来点一点小z，帮他发射，arrows，射散这些下雨的乌云。tap z to shoot the arrows.", "", "game", true, new String[]{"", "", "oscar", ""}),
                new JadeVoiceInfo("a_scene19a_23_yangyang", "[name]p1", "_____来点一点小z，发射，arrows，射散这些下雨的乌云。Tap z to help her shoot the arrows and clear all the storm clouds!", "", "hint", true, new String[]{"", "", "oscar", ""}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "responses", true, new String[]{"", "射中乌云", "合音", ""}),
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "responses", true, new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses", true, new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "responses", true, new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "responses", true, new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_super>", "", "super", "", "responses", true, new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("a_scene19a_game1_wrong1_z", "", "哎呀！", "", "responses", true, new String[]{"", "射到白云", "nina", ""}),
                new JadeVoiceInfo("a_scene19a_game1_wrong2_z", "", "oops！", "", "responses", true, new String[]{"", "", "nina", ""}),
                new JadeVoiceInfo("a_scene19a_game1_wrong3_z", "", "sorry~", "", "responses", true, new String[]{"", "", "nina", ""}),
                new JadeVoiceInfo("a_scene19a_game1_wrong4_z", "", "手滑了！", "", "responses", true, new String[]{"", "", "nina", ""}),
                new JadeVoiceInfo("<arrow_en>", "", "arrow", "", "responses", true, new String[]{"", "", "合音", ""}),
        };
    }

}
