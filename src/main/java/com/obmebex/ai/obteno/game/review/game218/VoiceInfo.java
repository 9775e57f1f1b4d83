/*
 * Defines the game's voice lines as thirty JadeVoiceInfo entries, each with a key, an optional
 * fill-in template, the spoken text, an empty fourth field, a tag and a five-string array. The
 * keys run through seven opening lines, ten right-answer lines, ten rank lines and three
 * wrong-answer lines. The right-answer and rank lines are numbered 1 to 10, one per finishing
 * place.
 */
package com.obmebex.ai.obteno.game.review.game218;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Only entry 7 carries the hint tag. All the right, wrong and number entries are tagged response,
 * and the first six entries have no tag.
 */
public class VoiceInfo extends JadeVoiceInfo {


    /**
     * In each trailing array, the first element is "1" only for the first six entries. The second
     * and fourth elements are always empty and the last is always "M". The third element follows
     * the key suffix: every _z key carries one value and every _yangyang key carries another.
     */
    public VoiceInfo() {
        // The second argument lines up with the _____ blank in the text, with [name] or [number]
        // at the blank and p1 and p2 around it. For example, m_game218_6 uses p1[name]p2 and its
        // blank falls mid-sentence. m_game218_7 uses [name]p1 and its text opens with the blank.
        // wrong1 uses p1[number] and its blank is last.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_game218_1_z","","阳阳，我听说，mice，要举行赛跑。The race is about to start!","","",new String[]{"1",			"", 		"joy",		"",			"M"    }),
                new JadeVoiceInfo("m_game218_2_yangyang","","嗯，它们还请了我们来做裁判。","","",	new String[]{"1",			"", 		"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_3_z","","great!","","",	new String[]{"1",			"", 		"joy",		"",			"M"    }),
                new JadeVoiceInfo("m_game218_4_yangyang","","look，参赛队员都准备好了。我们要注意看好，穿蓝衣服的，mouse。等它跑到终点的时候，选出它排在第几名。","","",	new String[]{"1",			"", 		"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_5_z","","yay！比赛结束了，穿蓝衣服的，mouse，是第2名！","","",	new String[]{"1",			"", 		"joy",		"",			"M"    }),
                new JadeVoiceInfo("m_game218_6_yangyang","p1[name]p2","马上要进行下一轮了，_____ 仔细看好穿蓝衣服的，mouse。","","",	new String[]{"1",			"", 		"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_7_yangyang","[name]p1","_____选出穿蓝衣服的，mouse，最后是第几名。","","hint",	new String[]{"",			"", 		"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_right1_z","","mouse，跑了第一。","","response",	new String[]{"",			"", 		"joy",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_right2_z","","mouse，是第二名。","","response",	new String[]{"",			"", 		"joy",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_right3_z","","mouse，是第三名。","","response",	new String[]{"",			"", 		"joy",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_right4_z","","mouse，这次跑了第4。","","response",	new String[]{"",			"", 		"joy",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_right5_z","","mouse，这次跑了第5。","","response",	new String[]{"",			"", 		"joy",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_right6_yangyang","","mouse，跑了第6。","","response",	new String[]{"",			"", 		"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_right7_yangyang","","mouse，这次是第7名。","","response",	new String[]{"",			"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_right8_yangyang","","mouse，这次是第8名。","","response",	new String[]{"",			"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_right9_yangyang","","mouse，是第9名。","","response",	new String[]{"",			"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_right10_yangyang","","mouse，是第10名。","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_wrong1_yangyang","p1[number]","好可惜，排名选错了。它是_____","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_wrong2_yangyang","p1[number]p2","no no 它是_____，下次继续努力哦。","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_wrong3_yangyang","p1[number]p2","不对哦，它是_____，下次再看仔细一点吧。","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_number1_yangyang","","第1名","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_number2_yangyang","","第2名","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_number3_yangyang","","第3名","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_number4_yangyang","","第4名","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_number5_yangyang","","第5名","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_number6_yangyang","","第6名","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_number7_yangyang","","第7名","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_number8_yangyang","","第8名","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_number9_yangyang","","第9名","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
                new JadeVoiceInfo("m_game218_game1_number10_yangyang","","第10名","","response",	new String[]{"",		"", 	"adam",		"",			"M"}),
        };
    }
}
