/*
 * Builds a fixed table of fifteen voice-line entries for scene 17a and stores it in the inherited
 * data array. Each entry holds an id, an optional pattern string, the spoken text, an empty
 * string, a tag, and a four-string array whose third element names a voice such as charlie, joy or
 * adam.
 */
package com.obmebex.ai.obteno.game.i.scene17a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The data assignment runs after super() returns, so this table replaces whatever the parent
     * constructor left in data.
     */
    public VoiceInfo() {
        super();
        // The first element of each array is "1" or "2" on plain dialogue lines, and empty on
        // every entry tagged "game", "hint" or "responses". The patterns "p1[name]p2" and
        // "[name]p1" appear only on the two yangyang lines. Each of those two lines has underscore
        // blanks in its text.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("i_scene17a_1_bigi","","这里就是 iguana island 蜥蜴岛了。","","",new String[]{"1","","charlie",""}),
            new JadeVoiceInfo("i_scene17a_2_iguanaleader","","Welcome! 大i精灵，欢迎再次来到我的岛上做客。","","",new String[]{"1","","charlie",""}),
            new JadeVoiceInfo("i_scene17a_2a_bigi","","iguana 首领，好久不见！","","",new String[]{"1","","charlie",""}),
            new JadeVoiceInfo("i_scene17a_3_z","","大i精灵，你在跟谁说话? 我没看到有人啊！","","",new String[]{"1","","joy",""}),
            new JadeVoiceInfo("i_scene17a_3a_bigi","","iguana一族的身体可以变色，它们融入周围环境以后，很难被发现。","","",new String[]{"1","","charlie",""}),
            new JadeVoiceInfo("i_scene17a_4_iguanaleader","","哈哈，我就在你们身边，","","",new String[]{"1","","charlie",""}),
            new JadeVoiceInfo("i_scene17a_4a_iguanaleader","","你们能找到我吗？Can you find me？","","game",new String[]{"","","charlie",""}),
            new JadeVoiceInfo("i_scene17a_5a_yangyang","p1[name]p2","好啊，我们来试试！_____你有看到iguana首领吗? 把他找出来吧。Can you find the iguana leader?","","game",new String[]{"","","adam",""}),
            new JadeVoiceInfo("i_scene17a_6_yangyang","[name]p1","______，找到 iguana 首领 find the iguana leader","","hint",new String[]{"","","adam",""}),
            new JadeVoiceInfo("i_scene17a_6a_iguanaleader","","眼力不错！","","",new String[]{"2","","charlie",""}),
            new JadeVoiceInfo("i_scene17a_7_iguanaleader","","大i精灵，你们这次来iguana island 有什么事吗？","","",new String[]{"2","","charlie",""}),
            new JadeVoiceInfo("i_scene17a_8_bigi","","这位是发明家，他发明的昆虫生成器， insect creator， 被偷了。我们在案发现场，发现了只有这个岛上才有的 itchy flower 的粉末，我们怀疑小偷可能来过蜥蜴岛， iguana island。","","",new String[]{"2","加个泡泡？","charlie",""}),
            new JadeVoiceInfo("i_scene17a_9_iguanaleader","","嗯，让我来查一查上岛的记录。Let me check the records。你们先跟我来吧。","","",new String[]{"2","","charlie",""}),
            new JadeVoiceInfo("i_scene17a_10_all","","好的！","","",new String[]{"2","","adam&joy",""}),
            new JadeVoiceInfo("i_scene17a_game1_right1_z","","found you！","","responses",new String[]{"","","joy",""}),
        };

    }

}
