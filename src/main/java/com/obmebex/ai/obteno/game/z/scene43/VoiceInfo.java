/*
 * Builds scene43's voice table in the inherited data field. It holds ten numbered entries (an
 * opening, four game prompts each followed by a hint, and a closing), then a response entry for
 * each letter a to z, then five wrong-answer phrases. Each entry holds a key, a layout string, the
 * text, an empty slot, a category and a five-slot array. The first slot is 1 for the opening and 2
 * for the closing, and the third slot is the voice label.
 */
package com.obmebex.ai.obteno.game.z.scene43;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclass of JadeVoiceInfo that declares only a constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Hint 3 uses the [name]p1 layout, with text opening on the blank. Hints 5, 7 and 9
        // instead put the key [z_scene43_3_yangyang] in the layout slot and repeat entry 3's text
        // word for word, so changing entry 3's text calls for the same change in those three to
        // keep them equal. Letter responses follow <x> to x as in scene42. The five <wrong_...>
        // keys, texts and labels match scene31's set exactly; for example, <wrong_nope> gives
        // nope. The array holds 41 entries in all.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("z_scene43_1_z", "", "嘿！", "", "", new String[]{"1", "", "joy", "", ""}),

            new JadeVoiceInfo("z_scene43_2_z", "", "我已经在 /zzz/zombies 身上标了字母标记，你们来帮我按字母顺序，点一点他们头上的字母泡泡，就能消灭它们了。Tap the letter bubbles from A to Z!", "", "game", new String[]{"", "", "joy", "", ""}),
            new JadeVoiceInfo("z_scene43_3_yangyang", "[name]p1", "_____ 来按照字母顺序，点一点 zombies 头上的字母泡泡。Let's tap the letter bubbles in alphabetical order.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene43_4_z", "", "继续加油！Keep going!", "", "game", new String[]{"", "", "joy", "", ""}),
            new JadeVoiceInfo("z_scene43_5_yangyang", "[z_scene43_3_yangyang]", "_____ 来按照字母顺序，点一点 zombies 头上的字母泡泡。Let's tap the letter bubbles in alphabetical order.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene43_6_z", "", "这里还有！More zombies coming!", "", "game", new String[]{"", "", "joy", "", ""}),
            new JadeVoiceInfo("z_scene43_7_yangyang", "[z_scene43_3_yangyang]", "_____ 来按照字母顺序，点一点 zombies 头上的字母泡泡。Let's tap the letter bubbles in alphabetical order.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene43_8_z", "", "一起来消灭最后一批 zombies.", "", "game", new String[]{"", "", "joy", "", ""}),
            new JadeVoiceInfo("z_scene43_9_yangyang", "[z_scene43_3_yangyang]", "_____ 来按照字母顺序，点一点 zombies 头上的字母泡泡。Let's tap the letter bubbles in alphabetical order.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene43_10_z", "", "Wonderful! 这里的 zombies 都消灭了！", "", "", new String[]{"2", "", "joy", "", ""}),


            new JadeVoiceInfo("<a>", "", "a", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<b>", "", "b", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<c>", "", "c", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<d>", "", "d", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<e>", "", "e", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<f>", "", "f", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<g>", "", "g", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<h>", "", "h", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<i>", "", "i", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<j>", "", "j", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<k>", "", "k", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<l>", "", "l", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<m>", "", "m", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<n>", "", "n", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<o>", "", "o", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<p>", "", "p", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<q>", "", "q", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<s>", "", "s", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<t>", "", "t", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<u>", "", "u", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<v>", "", "v", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<w>", "", "w", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<x>", "", "x", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<y>", "", "y", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<z>", "", "z", "", "response", new String[]{"", "", "合音", "", ""}),


            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", ""}),
            new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", ""}),



        };
    }
}
