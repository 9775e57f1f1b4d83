/*
 * Registers the four spoken prompts under the same keys createVoiceAction builds from
 * questionType. Each template p1[word1]p2[word2]p3 refers to the word1 and word2 letter sounds
 * that getVoiceInfoListDefault adds. The text asks for the two letters plainly (q1), both capital
 * (q2), both small (q3), or capital then small (q4). These follow the case rules in
 * loadPopupAssets, where q4 falls to the default branch.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.ArrayList;
import java.util.List;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {

        List<JadeVoiceInfo> infos = new ArrayList<>();

        infos.add(new JadeVoiceInfo("quiz_game1_7_5_q1_yangyang", "p1[word1]p2[word2]p3",
                "把字母_____和字母_____放进方框里。",
                "", "", new String[]{"", "", "adam", ""}));

        infos.add(new JadeVoiceInfo("quiz_game1_7_5_q2_yangyang", "p1[word1]p2[word2]p3",
                "把字母大_____和字母大_____放进方框里。",
                "", "", new String[]{"", "", "adam", ""}));

        infos.add(new JadeVoiceInfo("quiz_game1_7_5_q3_yangyang", "p1[word1]p2[word2]p3",
                "把字母小_____和字母小_____放进方框里。",
                "", "", new String[]{"", "", "adam", ""}));

        infos.add(new JadeVoiceInfo("quiz_game1_7_5_q4_yangyang", "p1[word1]p2[word2]p3",
                "把字母大_____和字母小_____放进方框里。",
                "", "", new String[]{"", "", "adam", ""}));

        data = infos.toArray(new JadeVoiceInfo[infos.size()]);
    }
}
