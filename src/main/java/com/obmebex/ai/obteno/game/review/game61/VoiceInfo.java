/*
 * Builds game61's voice-line table by filling the inherited data array with JadeVoiceInfo records
 * in one fixed order. Each record pairs an id with its spoken text and a tag of game, hint,
 * response or empty, followed by a five-string array. In that array, the first slot is a step
 * number from 0 to 4 on every untagged record and is empty on every tagged one. The fourth slot is
 * always empty, the fifth is always "B", and the fourth constructor argument is empty on every
 * record.
 */
package com.obmebex.ai.obteno.game.review.game61;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, yet fills data with records of that same parent type, so each table entry
 * is a plain JadeVoiceInfo.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The implicit no-argument super() call runs first, and this constructor then sets only the
     * data array.
     */
    public VoiceInfo() {

        // Position in this array is each record's index in data, so reordering, inserting or
        // removing entries shifts the indexes of all later ones. A record whose second argument
        // holds [name] has a run of underscores in its text. With [name]p1, as in b_game61_3, the
        // underscores open the text, while the p1[name]p2 record puts them after a leading clause.
        // The three ids in angle brackets are all response-tagged, and each has a non-empty second
        // slot.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("b_game61_0a_all","","b, bee, 蜜蜂。/bbb/ bee","","",new String[]{"0","","合音","","B"}),
                new JadeVoiceInfo("b_game61_0b_yangyang","","bee 的第一个字母是 b","","",new String[]{"0","","adam","","B"}),
                new JadeVoiceInfo("b_game61_2_yangyang","","look 这里有很多小虫子。","","",new String[]{"1","","adam","","B"}),
                new JadeVoiceInfo("b_game61_3_yangyang","[name]p1","____你能把，bee，找出来吗？can you find the bee?","","game",new String[]{"","","adam","","B"}),
                new JadeVoiceInfo("b_game61_4_yangyang","[name]p1","____把，bee，找出来。Find the bee.","","hint",new String[]{"","","adam","","B"}),
                new JadeVoiceInfo("b_game61_5_z","","found it！我们带 Mr. bee，一起去采蜜吧。","","",new String[]{"2","","joy","","B"}),
                new JadeVoiceInfo("b_game61_5a_yangyang","","嗯！","","",new String[]{"2","","adam","","B"}),
                new JadeVoiceInfo("b_game61_6_yangyang","","这里就有一片花田。Here are some flowers.","","",new String[]{"2","","adam","","B"}),
                new JadeVoiceInfo("b_game61_7_z","","看，还有一个蜂巢，hive。","","",new String[]{"2","","joy","","B"}),
                new JadeVoiceInfo("b_game61_8_yangyang","p1[name]p2","嗯，我们来把它打开，_____先跟着箭头，在蜂巢，hive，上面，描出字母大B。let's trace the uppercase letter b on the hive","","game",new String[]{"","","adam","","B"}),
                new JadeVoiceInfo("b_game61_9_yangyang","[name]p1","____跟着箭头，在hive上，描出字母大B。trace the upper case letter b on the hive","","hint",new String[]{"","","adam","","B"}),
                new JadeVoiceInfo("b_game61_9a_yangyang","","接下来，描出字母小b。Now trace the lowercase letter b","","game",new String[]{"","","adam","","B"}),
                new JadeVoiceInfo("b_game61_9b_yangyang","[name]p1","____跟着箭头，在hive上，描出字母小B。","","hint",new String[]{"","","adam","","B"}),
                new JadeVoiceInfo("b_game61_10_z","","yay！Hive 打开了！","","",new String[]{"3","","joy","","B"}),
                new JadeVoiceInfo("b_game61_11_yangyang","","好，我们来帮Mr.bee，一起采蜜，看看哪朵花上面有花蜜，像这样点一点，Mr.bee，就会飞过去采花蜜。它的小桶装满以后，再点一点，hive，就可以把花蜜送回去。","","",new String[]{"3","动画演示","adam","","B"}),
                new JadeVoiceInfo("b_game61_12_yangyang","[name]p1","____准备好了吗？Let’s start！","","",new String[]{"3","","adam","","B"}),
                new JadeVoiceInfo("b_game61_13_yangyang","[name]p1","____点一点帮 Mr. bee，采集花蜜，然后送回，hive里。let's help Mr. bee collect nectar from the flowers","","hint",new String[]{"","","adam","","B"}),
                new JadeVoiceInfo("b_game61_14_yangyang","","时间到了，来看看你帮，Mr. bee， 一共采了多少花蜜！","","",new String[]{"4","","adam","","B"}),
                new JadeVoiceInfo("<bee_en>","","bee","","response",new String[]{"","1.找到bee2.把蜂蜜放回蜂巢的时候说","adam","","B"}),
                new JadeVoiceInfo("b_game61_game1_wrong1_yangyang","","no no，这不是，bee，look closer","","response",new String[]{"","","合音","","B"}),
                new JadeVoiceInfo("b_game61_game1_wrong2_yangyang","","nope，要找到，bee，try another one","","response",new String[]{"","","合音","","B"}),
                new JadeVoiceInfo("b_game61_game1_wrong3_yangyang","","不对哦，bee，不长这个样子，look again","","response",new String[]{"","","合音","","B"}),
                new JadeVoiceInfo("<b>","","b","","response",new String[]{"","写完以后报","合音","","B"}),
                new JadeVoiceInfo("<funny_bbb>","","/bbb/","","response",new String[]{"","写字的过程放","合音","","B"}),
                new JadeVoiceInfo("b_game61_game3_wrong1_yangyang","","花蜜装满了","","response",new String[]{"","花蜜满了","adam","","B"}),
                new JadeVoiceInfo("b_game61_game3_wrong2_yangyang","","花蜜装不下了","","response",new String[]{"","","adam","","B"}),
        };
    }
}
