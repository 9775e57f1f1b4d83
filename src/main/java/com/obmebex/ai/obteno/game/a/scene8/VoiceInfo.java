/*
 * Lists the spoken lines of scene 8 as JadeVoiceInfo entries in the inherited data array, each
 * pairing a clip key with its subtitle text. Keys follow a_scene8_<step>_<speaker>, and the
 * speaker suffix decides the label in the third slot of each entry's string array: every "_z" key
 * carries one label and every "_yangyang" key another. Entries tagged "game", "hint" or
 * "responses" are exactly the ones whose boolean is true, and the rest have an empty tag and
 * false.
 */
package com.obmebex.ai.obteno.game.a.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * The constructor only fills data, with entries in ascending step order of their keys and the
	 * game2 responses last.
	 */
	public VoiceInfo() {
	    // The first slot of each string array is "1" to "4" for narrated lines and empty for
	    // tagged ones; for example, a_scene8_5_z through a_scene8_10b_yangyang all carry "2".
	    // Entries whose second field is "[name]p1" have text that opens with a "_____" blank and
	    // have a true flag. Only the window response uses the second slot, holding a note that the
	    // line is said when a spot without footprints is tapped and is skipped once that spot has
	    // been found.
	    data = new JadeVoiceInfo[] {
	new JadeVoiceInfo("a_scene8_1_z", "", "Look，这里是 A 精灵的房间。This is A fairies’ room!", "", "", false, new String[]{"1", "", "lily", ""}),
	new JadeVoiceInfo("a_scene8_2_yangyang", "", "好像有点不对劲，something’s not right", "", "", false, new String[]{"1", "", "tom", ""}),
	new JadeVoiceInfo("a_scene8_2a_z", "", "房间里怎么到处都是黑黑的脚印, 而且镜子上面好像还有字。", "", "", false, new String[]{"1", "", "lily", ""}),
	new JadeVoiceInfo("a_scene8_3_yangyang", "[name]p1", "_____，来把镜子上的毯子拿掉，看一看上面写了什么. Let’s take off the blanket.", "", "game", true, new String[]{"", "", "tom", ""}),
	new JadeVoiceInfo("a_scene8_4_yangyang", "[name]p1", "_____，把镜子上的毯子拿掉。Take off the blanket!", "", "hint", true, new String[]{"", "", "tom", ""}),
	new JadeVoiceInfo("a_scene8_5_z", "", "s-o-s，这是什么意思呀? What does it mean?", "", "", false, new String[]{"2", "", "lily", ""}),
	new JadeVoiceInfo("a_scene8_6_yangyang", "", "SOS 是求救信号。从前，船在海上遇到危险，需要帮助的时候，会用无线电发出 SOS 的信号，向附近的人们求救。在摩斯电码里，SOS 是 “哒哒哒，哒～哒～哒～，哒哒哒”，很好记。", "", "", false, new String[]{"2", "", "tom", ""}),
	new JadeVoiceInfo("a_scene8_7_z", "", "wow，原来是这样。I see!", "", "", false, new String[]{"2", "", "lily", ""}),
	new JadeVoiceInfo("a_scene8_8_yangyang", "", "而且，你发现了吗？它左看、右看、正看、反看，都是一样的。", "", "", false, new String[]{"2", "", "tom", ""}),
	new JadeVoiceInfo("a_scene8_9_z", "", "哦，我明白了，这样别人不管从哪个方向看，都能认得出来。", "", "", false, new String[]{"2", "", "lily", ""}),
	new JadeVoiceInfo("a_scene8_10_z", "", "哎呀，那A精灵会不会出事了呀。Are they in trouble?", "", "", false, new String[]{"2", "", "lily", ""}),
	new JadeVoiceInfo("a_scene8_10a_yangyang", "", "嗯，很有可能。", "", "", false, new String[]{"2", "", "tom", ""}),
	new JadeVoiceInfo("a_scene8_10b_yangyang", "", "这些脚印可能是重要的线索", "", "", false, new String[]{"2", "", "tom", ""}),
	new JadeVoiceInfo("a_scene8_11_yangyang", "[name]p1", "_____, 你能帮忙把所有的脚印都找出来吗？Could you find all the footprints?", "", "game", true, new String[]{"", "", "tom", ""}),
	new JadeVoiceInfo("a_scene8_12_yangyang", "[name]p1", "_____, 把所有的脚印都找出来, Find all the footprints.", "", "hint", true, new String[]{"", "", "tom", ""}),
	new JadeVoiceInfo("a_scene8_13_z", "", "这么多脚印呀。So many footprints.", "", "", false, new String[]{"3", "", "lily", ""}),
	new JadeVoiceInfo("a_scene8_19_yangyang", "", "嗯，脚印都拍下来了，我们快找人来帮忙吧, Let‘s ask for help.", "", "", false, new String[]{"4", "", "tom", ""}),
	new JadeVoiceInfo("a_scene8_20_z", "", "守卫大哥，守卫大哥, Help!", "", "", false, new String[]{"4", "", "lily", ""}),
	new JadeVoiceInfo("a_scene8_game2_window_yangyang", "", "可以仔细看看窗台上面哦", "", "responses", true, new String[]{"", "找脚印游戏，点到没有脚印的地方说，如果这里已经找到过了，就不要说这一条，换其他的", "tom", ""}),
	new JadeVoiceInfo("a_scene8_game2_floor_yangyang", "", "来看看地上有没有脚印呢?", "", "responses", true, new String[]{"", "", "tom", ""}),
	new JadeVoiceInfo("a_scene8_game2_bed_yangyang", "", "床上的纱帘也不要放过哦", "", "responses", true, new String[]{"", "", "tom", ""}),
	new JadeVoiceInfo("a_scene8_game2_right1_all", "", "footprints", "", "responses", true, new String[]{"", "", "合音", ""}),
	new JadeVoiceInfo("a_scene8_game2_right2_all", "", "footprints", "", "responses", true, new String[]{"", "", "合音", ""}),
	new JadeVoiceInfo("a_scene8_game2_right3_all", "", "footprints", "", "responses", true, new String[]{"", "", "合音", ""}),
	    };
	}
}
