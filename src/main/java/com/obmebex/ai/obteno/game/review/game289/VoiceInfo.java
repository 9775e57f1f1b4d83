/*
 * Fills the inherited data array with voice-clip records for game289. That game is about making
 * soup: the narration asks the player to press left and right so food drops into the pot of its
 * own colour. Each record pairs a clip key with its spoken text, an optional category such as hint
 * or response, and a five-element string array.
 */
package com.obmebex.ai.obteno.game.review.game289;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Narration records put "0" or "1" first in their string array, while the hint and
        // response records leave it empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_game289_0a_all", "","S, soup, 汤。/sss/ soup", "", "",new String[]{"0","","合音", "", "S"}),
                new JadeVoiceInfo("s_game289_0b_yangyang", "","soup 的第一个字母是 S", "", "",new String[]{"0","","adam", "", "S"}),
                new JadeVoiceInfo("s_game289_1_yangyang", "","我们来玩一个做 soup 的小游戏。Let’s play a game！", "", "",new String[]{"1","","adam", "", "S"}),

                new JadeVoiceInfo("s_game289_2_yangyang", "","我们要做3种味道的 soup，红色的 soup 里面，我们要放红色的番茄和虾，黄色的 soup 里面，要放黄色的土豆和蘑菇，还有绿色的 soup，里面要放绿色的黄瓜和西兰花。", "", "",new String[]{"1","","adam", "", "S"}),
                new JadeVoiceInfo("s_game289_2a_yangyang", "","我们像这样按左右按钮，让食物掉进正确的锅子里，就可以得分了。加油吧！", "", "",new String[]{"1","","adam", "", "S"}),
                new JadeVoiceInfo("s_game289_3_yangyang", "[name]p1","____ 来按左右键，做出好喝的，soup。 Let’s make yummy soup.", "", "hint",new String[]{"","","adam", "", "S"}),
                new JadeVoiceInfo("<soup_en>", "",  "soup", "", "response",new String[]{"", "","合音", "", "S"}),
                new JadeVoiceInfo("<wrong_game_over>","",  "game over", "", "response",new String[]{"", "","合音", "", "S"}),
                new JadeVoiceInfo("<wrong_oops>","",  "oops", "", "response",new String[]{"", "","合音", "", "S"}),
        };
    }
}
