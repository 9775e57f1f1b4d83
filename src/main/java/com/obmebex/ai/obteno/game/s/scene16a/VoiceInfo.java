/*
 * Lists the scene 16a voice lines as JadeVoiceInfo entries: ten dialogue lines keyed
 * s_scene16a_..., then seven spoken count responses from one to seven. The array is assigned to
 * the inherited data field in an instance initializer, so each new VoiceInfo builds its own array.
 */
package com.obmebex.ai.obteno.game.s.scene16a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // Java runs this initializer after the JadeVoiceInfo superclass constructor. The entries
        // are plain JadeVoiceInfo objects, not VoiceInfo, so building them does not re-enter this
        // initializer. The fifth argument is empty or one of game, hint and responses. Only the
        // hint entry sets the second argument, [name]p1, and its text opens with a run of
        // underscores. The last array's first slot is 1, 2 or 3 on most dialogue lines and empty
        // on the others. Its third slot holds a character name such as mira, ben or lily, or 合音 on
        // the responses. The seventh response key ends in en2, where the other six end in en.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_scene16a_10_smalls","","嗯，那是北斗7星。the Big Dipper.","","",
                        new String[]{"1","","mira",""}),
                new JadeVoiceInfo("s_scene16a_10a_smalls","","我给它们标了数字，你们来按照顺序，把这7颗星星，stars，连起来，看看是什么形状吧。Can you connect those stars according to the numbers?","","game",
                        new String[]{"","","mira",""}),
                new JadeVoiceInfo("s_scene16a_12_yangyang","[name]p1","_____来按照数字顺序，把，stars，连起来。Follow the numbers to connect the stars!","","hint",
                        new String[]{"","","ben",""}),
                new JadeVoiceInfo("s_scene16a_13_z","","哇，连起来以后好像一个大勺子。It looks like a big spoon!","","",
                        new String[]{"2","","lily",""}),
                new JadeVoiceInfo("s_scene16a_14_smalls","","没错，北斗七星的斗，就是勺子的意思。你们看，从勺子口这里的两颗星星延伸出去，指向最亮的那一颗就是北极星。北极星指向正北方，如果你不小心迷路了，只要找到北极星，就能知道方向了。","","",
                        new String[]{"2","","mira",""}),
                new JadeVoiceInfo("s_scene16a_15_yangyang","","哦，原来学会看星星，这么有用！","","",
                        new String[]{"2","","ben",""}),
                new JadeVoiceInfo("s_scene16a_26_smalls","","我这里有一张星星，/sss/star 的能量卡片，送给你们。","","",
                        new String[]{"3","","mira",""}),
                new JadeVoiceInfo("s_scene16a_27_z","","yay！Star 星星，thank you！","","",
                        new String[]{"3","","lily",""}),
                new JadeVoiceInfo("s_scene16a_28_yangyang","","咦？是什么声音呀？what's that noise?","","",
                        new String[]{"3","","ben",""}),
                new JadeVoiceInfo("s_scene16a_29_smalls","","是驾驶舱的报警器在响。","","",
                        new String[]{"3","","Mira",""}),
                new JadeVoiceInfo("<1_en>","","one","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<2_en>","","two","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<3_en>","","three","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<4_en>","","four","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<5_en>","","five","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<6_en>","","six","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<7_en2>","","seven","","responses",new String[]{"","","合音",""}),
        };
    }
}
