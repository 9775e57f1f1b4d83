/*
 * Declares the voice-line table for this scene, one JadeVoiceInfo per line. Each row holds a key,
 * the spoken script in mixed English and Chinese, and a four-string array of extra fields.
 */
package com.obmebex.ai.obteno.game.w.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // WScene23World plays w_scene23_6_yangyang as the kite stage's exit action. It is the only
        // row marked hint, and it carries a [name]p1 field next to a blank opening in its script.
        // The <ww_wind> row is the one marked response.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("w_scene23_1_girl1", "", "Look! Wind! 真是放风筝的好天气！It's a perfect day for flying a kite!", "", "",
                        new String[]{"1", "", "女孩2", ""}),
                new JadeVoiceInfo("w_scene23_2_boy1", "", "好开心呀！", "", "",
                        new String[]{"1", "", "男孩1", ""}),
                new JadeVoiceInfo("w_scene23_3_all", "", "（录一段小朋友的笑声）", "", "",
                        new String[]{"1", "", "children", ""}),
                new JadeVoiceInfo("w_scene23_4_yangyang", "", "小z快看！我的风筝，kite，也飞起来了！My kite is flying too!", "", "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("w_scene23_5_yangyang", "", "Look! 像这样，用这个控制按钮，让风筝靠近带W标记的 wind，就可以飞得更高了。", "", "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("w_scene23_6_yangyang", "[name]p1", "_____ 用控制按钮，让风筝靠近带W的 wind，飞得更高吧。Use the buttons to make the kite fly higher.", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene23_7_z", "", "I am so happy! Yay!", "", "",
                        new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("w_scene23_8_yangyang", "", "Look! 我的风筝变成了一张，/www/wind，风，的能量卡片。", "", "",
                        new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("w_scene23_9_z", "", "Fantastic! wind，风", "", "",
                        new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("<ww_wind>", "", "/ww/wind", "", "response",
                        new String[]{"", "", "合音", ""}),
        };
    }
}
