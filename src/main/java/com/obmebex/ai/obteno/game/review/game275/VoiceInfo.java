/*
 * Lists the voice clips of this game, each a JadeVoiceInfo with a clip name, its text and a
 * five-string array. The world plays r_game275_4_yangyang as the gameplay stage's exit hint and
 * r_game275_5_yangyang with the game-out stage.
 */
package com.obmebex.ai.obteno.game.review.game275;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {

        // The entries fill the inherited data array; only the last four set the fifth field (hint,
        // story, response), and only the hint entry sets the second.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("r_game275_0a_all", "", "R, reindeer, 驯鹿。/rrr/ reindeer", "", "", new String[] { "0", "","合音","", "R" }),
            new JadeVoiceInfo("r_game275_0b_yangyang", "", "reindeer 的第一个字母是 R", "", "", new String[] { "0", "","adam","", "R" }),
            new JadeVoiceInfo("r_game275_1_yangyang", "", "reindeer，要去给小朋友们送礼物，let’s help him.", "", "", new String[] { "1", "","adam","", "R" }),
            new JadeVoiceInfo("r_game275_2_z", "", "yay！Let’s go！", "", "", new String[] { "1", "","joy","", "R" }),
            new JadeVoiceInfo("r_game275_3_yangyang", "", "点一点，让 reindeer 跳过去。Tap to make the reindeer jump！", "", "", new String[] { "1", "","adam","", "R" }),
            new JadeVoiceInfo("r_game275_4_yangyang", "[name]p1", "____，help the reindeer jump.", "", "hint", new String[] { "", "","adam","", "R" }),
            new JadeVoiceInfo("r_game275_5_yangyang", "", "oops！game over！clumsy reindeer！", "", "story", new String[] { "", "","adam","", "R" }),
            new JadeVoiceInfo("<reindeer_en>", "", "reindeer", "", "response", new String[] { "", "","合音","", "R" }),
        };
    }
}
