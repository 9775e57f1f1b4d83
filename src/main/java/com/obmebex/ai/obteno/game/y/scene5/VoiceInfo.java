/*
 * Lists the scene's voice lines. Each row holds a key, a pattern field, the spoken text, a
 * category such as "game", "hint" or "response", and a five-field string array. Keys written as
 * "<x>" are the short letter and "oops" responses; the others are full sentences.
 */
package com.obmebex.ai.obteno.game.y.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 场景5语音信息 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The world plays y_scene5_2_yangyang when the matching stage builds, and
        // y_scene5_3_yangyang as that stage's enter hint. After a wrong press it picks
        // y_scene5_4_yangyang or y_scene5_5_yangyang at random, so those keys must stay in step
        // with the world's literals.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("y_scene5_1_receptionist", "", "现在是最后一个挑战。根据小旗子上的大写字母，来按下面相同字母的小写按钮，就能得分。", "", "", new String[]{"1",   "",  "mara",  "",  ""}),
                new JadeVoiceInfo("y_scene5_2_yangyang", "p1[name]p2", "嗯，我们来试试 _____ 根据小旗子上的大写字母，按一按下面对应的小写字母按钮。Let's match the letters.", "", "game", new String[]{"",   "",  "tobin",  "",  ""}),
                new JadeVoiceInfo("y_scene5_3_yangyang", "[name]p1", "_____ 根据旗子上的大写字母，来按它的小写字母按钮。Press the button to match the letter.", "", "hint", new String[]{"",   "",  "tobin",  "",  ""}),
                new JadeVoiceInfo("y_scene5_4_yangyang", "", "别灰心，one more time。", "", "game", new String[]{"", "输了重来",  "tobin",  "",  ""}),
                new JadeVoiceInfo("y_scene5_5_yangyang", "", "继续加油，try again!", "", "game", new String[]{"", "输了重来",   "tobin",  "",  ""}),
                new JadeVoiceInfo("y_scene5_6_receptionist", "", "Congratulations! 挑战都完成了！你们集齐了3个印章，现在可以进去玩了。", "", "", new String[]{"2",   "",  "mara",  "",  ""}),
                new JadeVoiceInfo("y_scene5_7_all", "", "Yay!", "", "", new String[]{"2",   "",  "tobin&lena",  "",  ""}),
                new JadeVoiceInfo("<y>", "", "y", "", "response",  new String[]{"", "",  "合音", "", ""}),
                new JadeVoiceInfo("<e>", "", "e", "", "response",  new String[]{"", "",  "合音", "", ""}),
                new JadeVoiceInfo("<h>", "", "h", "", "response",  new String[]{"", "",  "合音", "", ""}),
                new JadeVoiceInfo("<v>", "", "v", "", "response",  new String[]{"", "",  "合音", "", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response",  new String[]{"", "",  "合音", "", ""}),
        };
    }

}
