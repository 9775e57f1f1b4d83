/*
 * Builds the scene 10 dialogue table when the class is instantiated, as an array of JadeVoiceInfo
 * rows stored in the inherited data field. Each row pairs an id with bilingual line text, has a
 * category column that is empty, game, hint or responses, and ends with a four-slot string array
 * whose first slot holds a step number and whose third slot holds a speaker tag. Rows run in id
 * order, so step numbers climb from 1 to 3 with unnumbered game and hint rows between the groups,
 * and six single-letter response rows close the table.
 */
package com.obmebex.ai.obteno.game.f.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo but also uses it for each row, so the subclass serves as the container
 * while every row goes through the base class's six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Builds a new array on each construction, so two instances never share one array object; this
     * literal is the only place in the class that writes data.
     */
    public VoiceInfo() {
        // Ids follow f_scene10_<step><letter>_<speaker>, and the suffix matches the tag: every _z
        // row carries joy and every _yangyang row carries adam. Each of the four rows whose second
        // column is [name]p1 starts its text with five underscores; for example,
        // f_scene10_4_yangyang pairs [name]p1 with text beginning _____ and category game. Step 1
        // covers rows 1 to 3b, step 2 covers rows 6 to 7a, and step 3 covers rows 11 to 16. The
        // response rows <a> to <f> use the bare letter as their text.
        data = new JadeVoiceInfo[] { // @formatter:off
                  new JadeVoiceInfo( "f_scene10_1_z" , "" , "yay! 我们进入城堡了。" , "" , "" , new String[] { "1" , "" , "joy" , "" } )
                , new JadeVoiceInfo( "f_scene10_1a_yangyang" , "" , "嗯。。。。可是这是什么房间呀？门在哪里？Where is the door?" , "" , "" , new String[] { "1" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_1b_z" , "" , "会不会在帘子后面，我来拉开看看吧。" , "" , "" , new String[] { "1" , "" , "joy" , "" } )
                , new JadeVoiceInfo( "f_scene10_2a_yangyang" , "" , "look！帘子上出现了一些字, some words just appeared on the curtain!" , "" , "" , new String[] { "1" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_2b_z" , "" , "让我看一下，上面说：what’s wrong with the room？" , "" , "" , new String[] { "1" , "" , "joy" , "" } )
                , new JadeVoiceInfo( "f_scene10_3_yangyang" , "" , "what’s wrong with the room？这是在问我们，这个房间里有什么不对劲的东西吗？" , "" , "" , new String[] { "1" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_3a_z" , "" , "啊！我想起来了，大F精灵对机关很感兴趣，the big F fairy likes puzzles and riddles! 他可能在城堡里很多房间都设置了机关。" , "" , "" , new String[] { "1" , "" , "joy" , "" } )
                , new JadeVoiceInfo( "f_scene10_3b_yangyang" , "" , "好！" , "" , "" , new String[] { "1" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_4_yangyang" , "[name]p1" , "_____我们在房间里找一找，有什么不太对劲的地方吗? Can you find anything wrong here in the room?" , "" , "game" , new String[] { "" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_4a_yangyang" , "" , "房间里的钟表，它是倒着走的，好奇怪呀。this clock is going backward!" , "" , "hint" , new String[] { "" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_5_yangyang" , "[name]p1" , "_____来点一点这只倒着走的钟表试试。tap the clock in the room" , "" , "hint" , new String[] { "" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_6_z" , "" , "找到了，这只钟的指针，是倒着走的。" , "" , "" , new String[] { "2" , "" , "joy" , "" } )
                , new JadeVoiceInfo( "f_scene10_7_yangyang" , "" , "看！钟的表盘翻过去了，背面有一些字母宝石, there are some letter gems on the back." , "" , "" , new String[] { "2" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_7a_z" , "" , "帘子后面果然有一扇门，门上也有字母宝石，但有些地方是空着的。" , "" , "" , new String[] { "2" , "" , "joy" , "" } )
                , new JadeVoiceInfo( "f_scene10_8_yangyang" , "" , "我知道了，把钟表上的字母宝石放到门上去，可能就会解开机关了。Maybe we should put the letter gems into the sockets on the door!" , "" , "game" , new String[] { "" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_9_yangyang" , "[name]p1" , "_____来试一试，把钟表上的字母宝石，放到门上。Can you put the letter gems from the clock into the sockets on the door?" , "" , "game" , new String[] { "" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_10_yangyang" , "[name]p1" , "_____把钟表上的字母宝石，放到门上。Put the clock's letter gems into the sockets on the door." , "" , "hint" , new String[] { "" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_11_z" , "" , "Perfect 宝石放进去了，正合适！" , "" , "" , new String[] { "3" , "" , "joy" , "" } )
                , new JadeVoiceInfo( "f_scene10_12_yangyang" , "" , "wow，地板上打开了一个暗格! 出来了一块闪光的碎片。" , "" , "" , new String[] { "3" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_13_z" , "" , "我来收起来！" , "" , "" , new String[] { "3" , "" , "joy" , "" } )
                , new JadeVoiceInfo( "f_scene10_14_yangyang" , "" , "好！" , "" , "" , new String[] { "3" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_14a_z" , "" , "look，门上的宝石变了。" , "" , "" , new String[] { "3" , "" , "joy" , "" } )
                , new JadeVoiceInfo( "f_scene10_15_yangyang" , "" , "let’s go！" , "" , "" , new String[] { "3" , "" , "adam" , "" } )
                , new JadeVoiceInfo( "f_scene10_16_z" , "" , "嗯" , "" , "" , new String[] { "3" , "" , "joy" , "" } )
                , new JadeVoiceInfo( "<a>" , "" , "a" , "" , "responses" , new String[] { "" , "" , "合音" , "" } )
                , new JadeVoiceInfo( "<b>" , "" , "b" , "" , "responses" , new String[] { "" , "" , "合音" , "" } )
                , new JadeVoiceInfo( "<c>" , "" , "c" , "" , "responses" , new String[] { "" , "" , "合音" , "" } )
                , new JadeVoiceInfo( "<d>" , "" , "d" , "" , "responses" , new String[] { "" , "" , "合音" , "" } )
                , new JadeVoiceInfo( "<e>" , "" , "e" , "" , "responses" , new String[] { "" , "" , "合音" , "" } )
                , new JadeVoiceInfo( "<f>" , "" , "f" , "" , "responses" , new String[] { "" , "" , "合音" , "" } )
        }; // @formatter:on
    }

}
