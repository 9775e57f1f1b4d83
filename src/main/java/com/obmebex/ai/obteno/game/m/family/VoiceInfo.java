/*
 * Holds the voice-line table for a family observation game in which players answer questions about
 * what walked across the screen. Each VoiceInfo that is built fills its inherited data array with
 * fifty JadeVoiceInfo entries, so the class serves as both the table holder and the element type.
 * The fifth argument splits the entries into three groups. It is empty for the spoken
 * introduction, game for questions and vocabulary words, and response for the angle-bracket ids
 * plus m_family_mexico_all. Question lines leave a blank in their text, and the second argument
 * records whether text follows that blank.
 */
package com.obmebex.ai.obteno.game.m.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo only to supply table contents; storage is the data field declared
 * higher in the hierarchy, and no lookup logic lives here.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each construction allocates a fresh array, so separate instances start with separate tables.
     * Ids are all distinct; the numeric responses <1_zh> and <1_en2> share the display text 1 and
     * differ only by id. The plural words maps, masks and mirrors come last, after the numeric
     * responses, apart from the other game-category words.
     */
    public VoiceInfo () {
        // Entry arguments by position: id, word-slot pattern, display text, a fourth argument that
        // is empty throughout, category, then a four-string array. The pattern is p1[word] when
        // the blank ends the text, as in question1 and question10, and p1[word]p2 when text
        // follows the blank, as in question7 and question13. Entries without a blank leave it
        // empty. In the array, the first slot is 1 only on the seven intro entries. The second
        // slot holds occasional Chinese notes, such as the ban on greece and Mexico for question1.
        // The third slot is adam for intro and game entries and 合音 for response entries.
        this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("m_family_1_yangyang", "", "快来和爸爸妈妈一起玩个考验观察力的对战游戏吧。Let\'s test our observation skills.", "", "", new String [] {"1", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_2_yangyang", "", "look，有东西走进了屏幕，仔细看哦", "", "", new String [] {"1", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_3_yangyang", "", "现在来回答我的问题", "", "", new String [] {"1", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_4_yangyang", "", "刚才走过去了几个字母大B？", "", "", new String [] {"1", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_6_yangyang", "", "没错，答案是两个。", "", "", new String [] {"1", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_7_yangyang", "", "下面这条黄色的线，代表了倒计时的时间，要在它走完之前，选出正确的答案哦。", "", "", new String [] {"1", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_8_yangyang", "", "快来跟爸爸妈妈比一比，看看你们谁更厉害吧。", "", "", new String [] {"1", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_question1_yangyang", "p1[word]", "刚才走过去了多少_____", "", "game", new String [] {"", "greece和Mexico不能出现", "adam", ""} ), 
				new JadeVoiceInfo("m_family_question4_yangyang", "", "刚才第二个走进来的是谁？", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_question5_yangyang", "", "刚才第三个走进来的是谁？", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_question6_yangyang", "", "刚才第四个走进来的是谁？", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_question7_yangyang", "p1[word]p2", "刚才 _____ 是第几个走进来的？", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_question10_yangyang", "p1[word]", "刚才谁的手里拿着 _____", "", "game", new String [] {"", "map，Mexico国旗，mask", "adam", ""} ), 
				new JadeVoiceInfo("m_family_question13_yangyang", "p1[word]p2", "刚才，______的手里拿着什么？", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_question17_yangyang", "p1[word]p2", "刚才第二个走进来的_____，手里拿着什么？", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_question18_yangyang", "p1[word]p2", "刚才第三个走进来的_____，手里拿着什么？", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_question19_yangyang", "p1[word]p2", "刚才最后一个走进来的_____，手里拿着什么？", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_m_yangyang", "", "m", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_map_yangyang", "", "map", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_mask_yangyang", "", "mask", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_maze_yangyang", "", "maze", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_mexico_yangyang", "", "Mexico", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_mirror_yangyang", "", "mirror", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_monkey_yangyang", "", "monkey", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_mountain_yangyang", "", "mountain", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_mouse_yangyang", "", "mouse", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_mushroom_yangyang", "", "mushroom", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_mexicoflag_yangyang", "", "Mexico 的国旗", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("<m>", "", "m", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<map_en>", "", "map", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<mask_en>", "", "mask", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<maze_en>", "", "maze", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<mexico_en>", "", "Mexico", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<mirror_en>", "", "mirror", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<monkey_en>", "", "monkey", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<mountain_en>", "", "mountain", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<mouse_en>", "", "mouse", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<mushroom_en>", "", "mushroom", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("m_family_mexico_all", "", "Mexico 的国旗", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<1_zh>", "", "1", "", "response", new String [] {"", "先说中文再说英文", "合音", ""} ), 
				new JadeVoiceInfo("<2_zh>", "", "2", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<3_zh>", "", "3", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<4_zh>", "", "4", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<1_en2>", "", "1", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<2_en2>", "", "2", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<3_en2>", "", "3", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("<4_en2>", "", "4", "", "response", new String [] {"", "", "合音", ""} ), 
				new JadeVoiceInfo("m_family_maps_yangyang", "", "maps", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_masks_yangyang", "", "masks", "", "game", new String [] {"", "", "adam", ""} ), 
				new JadeVoiceInfo("m_family_mirrors_yangyang", "", "mirrors", "", "game", new String [] {"", "", "adam", ""} )
        };
    }
}
