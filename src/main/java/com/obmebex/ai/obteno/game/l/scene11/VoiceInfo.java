/*
 * Holds the scene 11 dialogue as ten voice entries in the inherited data array. Each entry has a
 * key, its spoken text and a trailing array of four strings.
 */
package com.obmebex.ai.obteno.game.l.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // In each trailing array, the first string is 1 for the first three entries and 2 for the
        // other seven. The second string holds a note; two entries carry 加个泡泡, asking for a
        // bubble. The third names the speaker, and the last entry names two speakers joined by &.
        data = new JadeVoiceInfo[]{
        		new JadeVoiceInfo("l_scene11_0_z", "", "我们回来了！", "", "", new String[]{
                        "1", "", "Lena", ""}),
        		new JadeVoiceInfo("l_scene11_1_bigl", "", "太好了！这位乌龟先生是谁呀？Who is Mr. turtle over here?", "", "", new String[]{
        				"1", "", "Mira", ""}),
        		new JadeVoiceInfo("l_scene11_2_yangyang", "", "我们是在lollipop lake 湖底的漩涡空间里碰到他的，他好像知道一些关于lollipop lake的事，但是因为受了惊吓，他有点说不出完整的话了。We are not sure how to help him.", "", "", new String[]{
        				"1", "", "Theo", ""}),
        		new JadeVoiceInfo("l_scene11_2a_smalll", "", "嗯。。。。", "", "", new String[]{
        				"2", "", "Nora", ""}),
        		new JadeVoiceInfo("l_scene11_4_smalll", "", "我听说，有时候受了很大刺激，会造成失忆 memory loss。他会不会是也失忆了？", "", "", new String[]{
        				"2", "", "Nora", ""}),
        		new JadeVoiceInfo("l_scene11_5_bigl", "", "哦对了，我曾经在镇上的图书馆， /lll/library，看到过一本关于恢复记忆的魔法书。Maybe that will help him recover.", "", "", new String[]{
        				"2", "加个泡泡", "Mira", ""}),
        		new JadeVoiceInfo("l_scene11_6_z", "", "太好了！那我们去library 找找吧！", "", "", new String[]{
        				"2", "", "Lena", ""}),
        		new JadeVoiceInfo("l_scene11_7_smalll", "", "好的，没问题！你们可以带上我的宠物瓢虫 ，/lll/ladybug，它对小镇很熟悉，应该能帮上忙。She should be able to help.", "", "", new String[]{
        				"2", "加个泡泡", "Nora", ""}),
        		new JadeVoiceInfo("l_scene11_8_z", "", "好的", "", "", new String[]{
        				"2", "", "Lena", ""}),
        		new JadeVoiceInfo("l_scene11_9_all", "", "let's go！", "", "", new String[]{
        				"2", "", "Theo&Lena", ""}),
        };
    }
}
