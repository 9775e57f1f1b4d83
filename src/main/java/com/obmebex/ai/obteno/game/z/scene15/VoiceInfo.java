/*
 * Builds the spoken-line table for scene15 as an array of JadeVoiceInfo entries, assigned to the
 * inherited data field when the class is constructed. Each entry pairs an id of the form
 * z_scene15_<step>_<suffix> with a mixed Chinese and English line, a tag in the fifth argument and
 * a five-slot string array. The entries are listed in step order from 1 to 17.
 */
package com.obmebex.ai.obteno.game.z.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each call allocates its own array, and the assignment is the constructor's only work.
     */
    public VoiceInfo() {
        // Tags here are empty, "game" or "hint", and each "game" entry (steps 3, 7, 11, 13 and 15)
        // is followed directly by one "hint". Only untagged entries carry a number in the first
        // array slot, rising 1, 1, 2, 2, 3, 3, 4 across steps 1, 2, 5, 6, 9, 10 and 17. Where the
        // text holds the blank _____, the second argument marks its place: "[name]p1" for a blank
        // at the start, as in step 4, and "p1[name]p2" for one after a leading word, as in step 3.
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("z_scene15_1_bigz", "", "接下来，看看第3只 zebra。Let's check the third zebra.", "", "", new String[]{"1", "", "shelly", "", ""}),
            new JadeVoiceInfo("z_scene15_2_bigz", "", "这只 zebra 的腿受伤了，我们来用X光机器检查一下吧。", "", "", new String[]{"1", "", "shelly", "", ""}),
            new JadeVoiceInfo("z_scene15_3_yangyang", "p1[name]p2", "好，_____，来移动 x-ray 的机器，照一照 zebra。 Move the X-ray machine to check the zebra's leg.", "", "game", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene15_4_yangyang", "[name]p1", "_____ 用 x-ray 的机器来照一照 zebra。 Use the X-ray machine on the zebra.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene15_5_z", "", "Oh-no，zebra，的腿断了。Poor zebra!", "", "", new String[]{"2", "", "joy", "", ""}),
            new JadeVoiceInfo("z_scene15_6_bigz", "", "我们来帮它把断了的骨头接好。Let's help fix the bone.", "", "", new String[]{"2", "", "shelly", "", ""}),
            new JadeVoiceInfo("z_scene15_7_bigz", "", "先帮，zebra，把断了的两段骨头对齐，摆正。Line up the two broken parts.", "", "game", new String[]{"", "", "shelly", "", ""}),
            new JadeVoiceInfo("z_scene15_8_yangyang", "[name]p1", "_____ 来点一点，把 zebra 断了的骨头摆正。Tap to fix the zebra's broken bone.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene15_9_bigz", "", "Well done!", "", "", new String[]{"3", "", "shelly", "", ""}),
            new JadeVoiceInfo("z_scene15_10_bigz", "", "接下来我们要给他的腿固定一下。", "", "", new String[]{"3", "", "shelly", "", ""}),
            new JadeVoiceInfo("z_scene15_11_bigz", "", "来用两根木条，放在，zebra，受伤的腿两边。Place two sticks on each side of the zebra's leg.", "", "game", new String[]{"", "", "shelly", "", ""}),
            new JadeVoiceInfo("z_scene15_12_yangyang", "[name]p1", "_____ 先把两根木条，放在，zebra，受伤的腿两边。Put the two sticks next to the zebra's leg.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene15_13_bigz", "", "然后用绷带缠上，木条就不会移动了。Wrap the bandage around.", "", "game", new String[]{"", "", "shelly", "", ""}),
            new JadeVoiceInfo("z_scene15_14_yangyang", "[name]p1", "_____ 用绷带，把木条和腿缠在一起。Let's wrap the bandage around the leg and sticks.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene15_15_bigz", "", "最后用剪刀剪断绷带。Finally, cut the bandage with scissors.", "", "game", new String[]{"", "", "shelly", "", ""}),
            new JadeVoiceInfo("z_scene15_16_yangyang", "[name]p1", "_____ 用剪刀剪断绷带。Cut the bandage with the scissors.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene15_17_bigz", "", "Great job，zebra，修养一段时间，腿就会长好了。The zebra's leg will heal soon!", "", "", new String[]{"4", "", "shelly", "", ""})
        };
    }
}
