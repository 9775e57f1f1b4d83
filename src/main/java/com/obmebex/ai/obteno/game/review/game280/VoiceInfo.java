/*
 * Lists the voice lines for game280: the constructor fills data with entries giving a key, a
 * second tag string, the spoken text (Chinese, English or both), a category (empty, hint, story or
 * response) and a five-element string array. Keys prefixed r_game280_ cover the intro,
 * instructions and the three award results. The single angle-bracketed key is a response line.
 */
package com.obmebex.ai.obteno.game.review.game280;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        // In each array, the first element is "0", "1" or empty, the third is a speaker tag and
        // the fifth is always "R". Only <run_en> fills the second element, with a note on when to
        // say it. The one entry whose second argument is [name]p1 is also the one whose text opens
        // with a blank.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_game280_0a_all", "", "R, run, 跑。/rrr/ run", "", "", new String[] {"0", "", "合音", "", "R"}),
                new JadeVoiceInfo("r_game280_0b_yangyang", "", "run 的第一个字母是 R", "", "", new String[] {"0", "", "morgan", "", "R"}),
                new JadeVoiceInfo("r_game280_1_yangyang", "", "let’s run！", "", "", new String[] {"1", "", "morgan", "", "R"}),
                new JadeVoiceInfo("r_game280_2_yangyang", "", "地上蓝色的是加速点", "", "", new String[] {"1", "", "morgan", "", "R"}),
                new JadeVoiceInfo("r_game280_3_yangyang", "", "在我跑过的时候，点一点屏幕，就加速了。Let's run.", "", "", new String[] {"1", "", "morgan", "", "R"}),
                new JadeVoiceInfo("r_game280_4_yangyang", "[name]p1", "_____ 在我跑过加速点的时候点一点屏幕！Tap to help me speed up!", "", "hint", new String[] {"", "", "morgan", "", "R"}),
                new JadeVoiceInfo("r_game280_5_yangyang", "", "it's over. Time for the awards!", "", "story", new String[] {"", "", "morgan", "", "R"}),
                new JadeVoiceInfo("r_game280_game1_first", "", "yay! I‘m the champion!", "", "story", new String[] {"", "", "morgan", "", "R"}),
                new JadeVoiceInfo("r_game280_game1_second", "", "Not bad, I got second place!", "", "story", new String[] {"", "", "morgan", "", "R"}),
                new JadeVoiceInfo("r_game280_game1_third", "", "Oh well, I'll do better next time!", "", "story", new String[] {"", "", "morgan", "", "R"}),
                new JadeVoiceInfo("<run_en>", "", "run", "", "response", new String[] {"", "按到加速点的时候说", "合音", "", "R"}),
        };
    }
}
