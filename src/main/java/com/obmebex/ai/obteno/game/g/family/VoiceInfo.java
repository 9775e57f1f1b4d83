/*
 * Lists the voice lines this game speaks. The constructor fills the inherited data field with one
 * JadeVoiceInfo per line, each giving a key, a sentence pattern, the spoken text, a category and a
 * four-string array of notes. Intro lines have an empty category, while question templates and
 * single words are tagged game. Answer readouts are tagged response and cover g, the seven
 * g-words, Greece, the Greece flag and the digits 1 to 4 in Chinese and English.
 */
package com.obmebex.ai.obteno.game.g.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds data only; the entries are set once in the constructor and nothing here reads them back.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The pattern field shows where a template's blank falls. It is p1[word] when the blank
        // ends the sentence (question1, question10) and p1[word]p2 when text follows. In
        // question7, p1 is 刚才, the word fills _____ and p2 is 是第几个走进来的？. Templates without a
        // blank, such as question4 to question6, leave it empty. In the array, the first slot is 1
        // only for the intro lines. The second slot holds Chinese notes: question1 says greece
        // must not appear, question10 lists grapes, garlic and the Greece flag, <g> is said when
        // the right answer is announced, and <1_zh> says Chinese comes before English. The third
        // slot is a voice label: 合音 for response entries, one shared label for the other entries,
        // and empty for the greeceflag line. Keys mix forms, and g_family_greece_all is a response
        // key without angle brackets, so match keys by their exact string.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_family_1_yangyang", "", "快来和爸爸妈妈一起玩个考验观察力的对战游戏吧。Let's test our observation skills.", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_family_2_yangyang", "", "look，有东西走进了屏幕，仔细看哦", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_family_3_yangyang", "", "现在来回答我的问题", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_family_4_yangyang", "", "刚才走过去了几个字母大B？", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_family_6_yangyang", "", "没错，答案是两个。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_family_7_yangyang", "", "下面这条黄色的线，代表了倒计时的时间，要在它走完之前，选出正确的答案哦。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_family_8_yangyang", "", "快来跟爸爸妈妈比一比，看看你们谁更厉害吧。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("g_family_question1_yangyang", "p1[word]", "刚才走过去了多少_____", "", "game", new String[]{"", "greece不能出现", "adam", ""}),
                new JadeVoiceInfo("g_family_question4_yangyang", "", "刚才第二个走进来的是谁？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_question5_yangyang", "", "刚才第三个走进来的是谁？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_question6_yangyang", "", "刚才第四个走进来的是谁？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_question7_yangyang", "p1[word]p2", "刚才 _____ 是第几个走进来的？", "", "game", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("g_family_question10_yangyang", "p1[word]", "刚才谁的手里拿着 _____", "", "game", new String[]{"", "grapes，garlic，greece国旗", "adam", ""}),
                new JadeVoiceInfo("g_family_question13_yangyang", "p1[word]p2", "刚才，______的手里拿着什么？", "", "game", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("g_family_question17_yangyang", "p1[word]p2", "刚才第二个走进来的_____，手里拿着什么？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_question18_yangyang", "p1[word]p2", "刚才第三个走进来的_____，手里拿着什么？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_question19_yangyang", "p1[word]p2", "刚才最后一个走进来的_____，手里拿着什么？", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_g_yangyang", "", "g", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_garden_yangyang", "", "garden", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_garlic_yangyang", "", "garlic", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_goat_yangyang", "", "goat", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_golden_yangyang", "", "golden", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_grapes_yangyang", "", "grapes", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_grass_yangyang", "", "grass", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_greece_yangyang", "", "Greece", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_family_greeceflag_yangyang", "", "Greece 的国旗", "", "game", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("g_family_green_yangyang", "", "green", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("<g>", "", "g", "", "response", new String[]{"", "公布正确答案的时候说", "合音", ""}),
                new JadeVoiceInfo("<garden_en>", "", "garden", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<garlic_en>", "", "garlic", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<goat_en>", "", "goat", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<golden_en>", "", "golden", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<grapes_en>", "", "grapes", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<grass_en>", "", "grass", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<greece_en>", "", "Greece", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<green_en>", "", "green", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("g_family_greece_all", "", "Greece 的国旗", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<1_zh>", "", "1", "", "response", new String[]{"", "先说中文再说英文", "合音", ""}),
                new JadeVoiceInfo("<2_zh>", "", "2", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_zh>", "", "3", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_zh>", "", "4", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<1_en2>", "", "1", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<2_en2>", "", "2", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_en2>", "", "3", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_en2>", "", "4", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("g_family_goats_yangyang", "", "goats", "", "game", new String[]{"", "", "adam", ""}),
        };
    }

}
