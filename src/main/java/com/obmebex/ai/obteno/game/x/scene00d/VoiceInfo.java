/*
 * Lists the voice lines of the tracing scene: nine numbered lines in story order, plus two
 * response entries, <funny_xxx> and <x>. Each entry carries an id, a template such as p1[name]p2,
 * the text, a field like game, hint or response, and a four-element string array.
 */
package com.obmebex.ai.obteno.game.x.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // XScene00dWorld uses three of these ids: x_scene00d_3_yangyang plays when the first path
        // stage prepares, x_scene00d_4_yangyang is the hint from each path stage's end factory,
        // and x_scene00d_8_yangyang is spoken by yangYangEntity when the speech stage starts.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_scene00d_1_z", "", "他们说，如果要去找他们，可以用这个邮箱。We can use this mailbox.", "", "", new String[] { "1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene00d_2_z", "", "我们来描出X精灵的名字，就能打开了。Let’s trace the letter X to open it!", "", "", new String[] { "1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene00d_3_yangyang", "p1[name]p2", "No problem! _____，来用魔法棒，描出邮箱上的字母x。trace the letter X on the mailbox.", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("x_scene00d_4_yangyang", "[name]p1", "_____ 用魔法棒描出字母x。trace the letter X with the magic wand!", "", "hint", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("x_scene00d_5_z", "", "yay，里面有封信。There’s a letter inside.", "", "", new String[] { "2", "", "joy", ""}),
                new JadeVoiceInfo("x_scene00d_6_z", "", "say jinx and join us.", "", "", new String[] { "2", "", "joy", ""}),
                new JadeVoiceInfo("x_scene00d_7_z", "", "X 精灵让我们用 jinx 这个魔法去找他们。", "", "", new String[] { "2", "", "joy", ""}),
                new JadeVoiceInfo("x_scene00d_8_yangyang", "p1[name]p2", "okay，_____ 跟我一起说，/xx/jinx", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("x_scene00d_9_all", "", "Whoosh~~~", "", "", new String[] { "3", "", "adam&joy", "" }),


                new JadeVoiceInfo("<funny_xxx>", "", "/xxx/", "", "response", new String[] { "", "写字过程", "合音", ""}),
                new JadeVoiceInfo("<x>", "", "x", "", "response", new String[] { "", "写完之后", "合音", ""}),
        };
    }
}
