/*
 * Supplies a fixed catalogue of entries, each describing one game by an identifier, a display
 * title and a letter group, by filling the inherited data array when the object is built. Nothing
 * is read from outside: every value is a literal in the constructor, and each new instance builds
 * its own new array and entries. Whatever reads data afterwards sees the entries in the order
 * written here, which is grouped by letter but not sorted by identifier number within a group. A
 * few entries sit at the very end, after the Z group, instead of inside their letter's group.
 */
package com.obmebex.ai.obteno.game.transition.curtain;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音素类语音包
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Java runs the implicit no-argument JadeVoiceInfo constructor before this body, so any value
	 * that constructor leaves in data is replaced by the array built below. Nothing else is set
	 * here.
	 */
	public VoiceInfo() {


		// Each entry passes seven arguments. The first is an identifier such as "a_game99". Then
		// come an empty string, a display title, a letter group, another empty string, false, and
		// a four-element String array. In every entry, that array's first and last elements are
		// empty and its second element repeats the identifier. Its third element is "合音" exactly
		// when the letter group is lowercase ("a" through "m"). It is the other tag string exactly
		// when the letter group is uppercase ("N" through "Z" and the four trailing entries).
		// Because of this, the two a_game entries at the end carry "A" while the earlier ones
		// carry "a". Any code that compares letter groups by exact string will see these as
		// different groups. When adding an entry, choose the letter case and the tag together to
		// match the block it belongs to.
		data = new JadeVoiceInfo[] {

					new JadeVoiceInfo("a_game99", "", "A 的大冒险", "a", "", false, new String[] {"", "a_game99", "合音", "" }),
					new JadeVoiceInfo("a_game114", "", "Africa 的快乐动物们", "a", "", false, new String[] {"", "a_game114", "合音", "" }),
					new JadeVoiceInfo("a_game107", "", "节拍小达人", "a", "", false, new String[] {"", "a_game107", "合音", "" }),
					new JadeVoiceInfo("a_game203", "", "小 Ant 找食物", "a", "", false, new String[] {"", "a_game203", "合音", "" }),
					new JadeVoiceInfo("a_game119", "", "一起来做 Apple Pie", "a", "", false, new String[] {"", "a_game119", "合音", "" }),
					new JadeVoiceInfo("a_game158", "", "Arrow 小射手", "a", "", false, new String[] {"", "a_game158", "合音", "" }),
					new JadeVoiceInfo("a_game121", "", "小木工的 Axe 挑战", "a", "", false, new String[] {"", "a_game121", "合音", "" }),
					new JadeVoiceInfo("a_game122", "", "抓住 Angry 表情！", "a", "", false, new String[] {"", "a_game122", "合音", "" }),
					new JadeVoiceInfo("a_game205", "", "Alligator 趣味换装秀", "a", "", false, new String[] {"", "a_game205", "合音", "" }),
					new JadeVoiceInfo("a_game108", "", "我们来做 Cookies 吧", "a", "", false, new String[] {"", "a_game108", "合音", "" }),

					new JadeVoiceInfo("b_game129", "", "Brazil 烧烤小厨师", "b", "", false, new String[] {"", "b_game129", "合音", "" }),
					new JadeVoiceInfo("b_game229", "", "小小 Ball 的大挑战", "b", "", false, new String[] {"", "b_game229", "合音", "" }),
					new JadeVoiceInfo("b_game32", "", "一起整理玩具", "b", "", false, new String[] {"", "b_game32", "合音", "" }),
					new JadeVoiceInfo("b_game41", "", "字母 B 苍蝇大餐", "b", "", false, new String[] {"", "b_game41", "合音", "" }),
                    new JadeVoiceInfo("b_game26", "", "烧陶罐", "b", "", false, new String[] {"", "b_game26", "合音", "" }),
                    new JadeVoiceInfo("b_game138", "", "我是小小 Detective", "b", "", false, new String[] {"", "b_game138", "合音", "" }),
					new JadeVoiceInfo("b_game128", "", "来杯 Butter Beer", "b", "", false, new String[] {"", "b_game128", "合音", "" }),
					new JadeVoiceInfo("b_game133", "", "小熊 Bear 的服装店", "b", "", false, new String[] {"", "b_game133", "合音", "" }),
					new JadeVoiceInfo("b_game124", "", "Blue 的跨栏挑战", "b", "", false, new String[] {"", "b_game124", "合音", "" }),
                    new JadeVoiceInfo("b_game61", "", "小小 Bee 采花蜜", "b", "", false, new String[] {"", "b_game61", "合音", "" }),
                    new JadeVoiceInfo("b_game68", "", "Beach 找碎片", "b", "", false, new String[] {"", "b_game68", "合音", "" }),


					new JadeVoiceInfo("b_game125", "", "Boat 金币大作战", "b", "", false, new String[] {"", "b_game125", "合音", "" }),
					new JadeVoiceInfo("b_game118", "", "Butterfly 的树枝小聚会", "b", "", false, new String[] {"", "b_game118", "合音", "" }),

					new JadeVoiceInfo("c_game131", "", "Canada 加拿大", "c", "", false, new String[] {"", "c_game131", "合音", "" }),
					new JadeVoiceInfo("c_game134", "", "字母 C 的过山车", "c", "", false, new String[] {"", "c_game134", "合音", "" }),
					new JadeVoiceInfo("c_game103", "", "送 Cat 和 Bear 回家", "c", "", false, new String[] {"", "c_game103", "合音", "" }),
					new JadeVoiceInfo("c_game132", "", "小小 Car 的障碍赛", "c", "", false, new String[] {"", "c_game132", "合音", "" }),
					new JadeVoiceInfo("c_game13", "", "Cry 别害怕", "c", "", false, new String[] {"", "c_game13", "合音", "" }),
					new JadeVoiceInfo("c_game137", "", "Cut, Cut, Cut!", "c", "", false, new String[] {"", "c_game137", "合音", "" }),
					new JadeVoiceInfo("c_game25", "", "一起 Cook 披萨饼", "c", "", false, new String[] {"", "c_game25", "合音", "" }),

					new JadeVoiceInfo("c_game135", "", "咔嚓咔嚓 Camera", "c", "", false, new String[] {"", "c_game135", "合音", "" }),
					new JadeVoiceInfo("c_game157", "", "小小 Crystal 拼图挑战", "c", "", false, new String[] {"", "c_game157", "合音", "" }),
					new JadeVoiceInfo("c_game139", "", "小蜡烛 Candle 躲雨记", "c", "", false, new String[] {"", "c_game139", "合音", "" }),
					new JadeVoiceInfo("c_game136", "", "玩转时钟 Clock", "c", "", false, new String[] {"", "c_game136", "合音", "" }),

					new JadeVoiceInfo("d_game143", "", "Denmark 丹麦", "d", "", false, new String[] {"", "d_game143", "合音", "" }),
					new JadeVoiceInfo("d_game160", "", "字母 D 的灯光派对", "d", "", false, new String[] {"", "d_game160", "合音", "" }),
					new JadeVoiceInfo("d_game142", "", "小小 Dog 爱洗澡", "d", "", false, new String[] {"", "d_game142", "合音", "" }),
					new JadeVoiceInfo("d_game144", "", "谁在 Door 后面？", "d", "", false, new String[] {"", "d_game144", "合音", "" }),
					new JadeVoiceInfo("d_game147", "", "抓住 Dark 方块！", "d", "", false, new String[] {"", "d_game147", "合音", "" }),
					new JadeVoiceInfo("d_game117", "", "动物面具 Disguise", "d", "", false, new String[] {"", "d_game117", "合音", "" }),
					new JadeVoiceInfo("d_game145", "", "小矿工的 Diamond 大挑战", "d", "", false, new String[] {"", "d_game145", "合音", "" }),
					new JadeVoiceInfo("d_game146", "", "Duck 数一数", "d", "", false, new String[] {"", "d_game146", "合音", "" }),


					new JadeVoiceInfo("e_game152", "", "Edinburgh 纪念册", "e", "", false, new String[] {"", "e_game152", "合音", "" }),
					new JadeVoiceInfo("e_game79", "", "字母 E 娃娃机", "e", "", false, new String[] {"", "e_game79", "合音", "" }),
					new JadeVoiceInfo("e_game153", "", "Egg 保卫战", "e", "", false, new String[] {"", "e_game153", "合音", "" }),
					new JadeVoiceInfo("e_game151", "", "寻找 Elephant", "e", "", false, new String[] {"", "e_game151", "合音", "" }),
					new JadeVoiceInfo("e_game154", "", "一起来摘 Eggplant", "e", "", false, new String[] {"", "e_game154", "合音", "" }),
					new JadeVoiceInfo("e_game112", "", "Elf 的摄影大赛", "e", "", false, new String[] {"", "e_game112", "合音", "" }),
					new JadeVoiceInfo("e_game155", "", "Elevator 包裹大派送", "e", "", false, new String[] {"", "e_game155", "合音", "" }),
					new JadeVoiceInfo("e_game156", "", "龙蛋 Energy 连连看", "e", "", false, new String[] {"", "e_game156", "合音", "" }),

					new JadeVoiceInfo("f_game159", "", "France 法国", "f", "", false, new String[] {"", "f_game159", "合音", "" }),
					new JadeVoiceInfo("f_game161", "", "字母 F 的购物清单", "f", "", false, new String[] {"", "f_game161", "合音", "" }),
					new JadeVoiceInfo("f_game162", "", "我是小园丁", "f", "", false, new String[] {"", "f_game162", "合音", "" }),
					new JadeVoiceInfo("f_game166", "", "数字 Five 算数小达人", "f", "", false, new String[] {"", "f_game166", "合音", "" }),
					new JadeVoiceInfo("f_game163", "", "Fire 大作战", "f", "", false, new String[] {"", "f_game163", "合音", "" }),
					new JadeVoiceInfo("f_game164", "", "小小 Ferry 运客忙", "f", "", false, new String[] {"", "f_game164", "合音", "" }),
					new JadeVoiceInfo("f_game165", "", "Fake 找找看", "f", "", false, new String[] {"", "f_game165", "合音", "" }),
					new JadeVoiceInfo("f_game167", "", "捣蛋的 Fox", "f", "", false, new String[] {"", "f_game167", "合音", "" }),
                    new JadeVoiceInfo("f_game24", "", "Frog 的一生", "f", "", false, new String[] {"", "f_game24", "合音", "" }),

					new JadeVoiceInfo("g_game168", "", "Greece 希腊", "g", "", false, new String[] {"", "g_game168", "合音", "" }),
					new JadeVoiceInfo("g_game75", "", "G 的彩色花瓣", "g", "", false, new String[] {"", "g_game75", "合音", "" }),
					new JadeVoiceInfo("g_game170", "", "寻找 Green 大赛", "g", "", false, new String[] {"", "g_game170", "合音", "" }),
					new JadeVoiceInfo("g_game169", "", "Grapes 大搜索", "g", "", false, new String[] {"", "g_game169", "合音", "" }),

					new JadeVoiceInfo("g_game171", "", "Garlic 对对碰", "g", "", false, new String[] {"", "g_game171", "合音", "" }),
					new JadeVoiceInfo("g_game174", "", "Garden 捉虫小能手", "g", "", false, new String[] {"", "g_game174", "合音", "" }),
					new JadeVoiceInfo("g_game221", "", "小山羊 Goat 走钢丝", "g", "", false, new String[] {"", "g_game221", "合音", "" }),
					new JadeVoiceInfo("g_game173", "", "小机器人修 Grass", "g", "", false, new String[] {"", "g_game173", "合音", "" }),
					new JadeVoiceInfo("g_game176", "", "Golden 拼拼乐", "g", "", false, new String[] {"", "g_game176", "合音", "" }),
					new JadeVoiceInfo("g_game177", "", "智勇三头犬", "g", "", false, new String[] {"", "g_game177", "合音", "" }),

					new JadeVoiceInfo("h_game175", "", "Hungary 匈牙利", "h", "", false, new String[] {"", "h_game175", "合音", "" }),
					new JadeVoiceInfo("h_game27", "", "字母 H", "h", "", false, new String[] {"", "h_game27", "合音", "" }),
					new JadeVoiceInfo("h_game180", "", "收集 Honey 大挑战", "h", "", false, new String[] {"", "h_game180", "合音", "" }),
					new JadeVoiceInfo("h_game181", "", "装运 Honeydew Melon", "h", "", false, new String[] {"", "h_game181", "合音", "" }),
					new JadeVoiceInfo("h_game178", "", "拯救 Hippo 玩具行动", "h", "", false, new String[] {"", "h_game178", "合音", "" }),
					new JadeVoiceInfo("h_game182", "", "一起来数 Horse", "h", "", false, new String[] {"", "h_game182", "合音", "" }),
					new JadeVoiceInfo("h_game183", "", "Hedgehog 收集器", "h", "", false, new String[] {"", "h_game183", "合音", "" }),

					new JadeVoiceInfo("i_game184", "", "India 印度", "i", "", false, new String[] {"", "i_game184", "合音", "" }),
					new JadeVoiceInfo("i_game56", "", "字母 I 坐跷跷板", "i", "", false, new String[] {"", "i_game56", "合音", "" }),
					new JadeVoiceInfo("i_game67", "", "I 的美味挑战", "i", "", false, new String[] {"", "i_game67", "合音", "" }),
					new JadeVoiceInfo("i_game115", "", "抓住飞舞的 Insects", "i", "", false, new String[] {"", "i_game115", "合音", "" }),

					new JadeVoiceInfo("i_game185", "", "搭建高高的 Inn", "i", "", false, new String[] {"", "i_game185", "合音", "" }),
					new JadeVoiceInfo("i_game186", "", "Itchy 小z 挠痒痒", "i", "", false, new String[] {"", "i_game186", "合音", "" }),
					new JadeVoiceInfo("i_game237", "", "Inside 和 Outside", "i", "", false, new String[] {"", "i_game237", "合音", "" }),
					new JadeVoiceInfo("i_game187", "", "Iguana 的美味午餐", "i", "", false, new String[] {"", "i_game187", "合音", "" }),
					new JadeVoiceInfo("i_game190", "", "Insect 变变变", "i", "", false, new String[] {"", "i_game190", "合音", "" }),
					new JadeVoiceInfo("i_game189", "", "一起来造 Igloo", "i", "", false, new String[] {"", "i_game189", "合音", "" }),



					new JadeVoiceInfo("j_game188", "", "Japan 日本", "j", "", false, new String[] {"", "j_game188", "合音", "" }),
					new JadeVoiceInfo("j_game193", "", "阳阳的 Jam 工坊", "j", "", false, new String[] {"", "j_game193", "合音", "" }),
					new JadeVoiceInfo("j_game36", "", "字母 J", "j", "", false, new String[] {"", "j_game36", "合音", "" }),
					new JadeVoiceInfo("j_game19", "", "把字母 J 送回家", "j", "", false, new String[] {"", "j_game19", "合音", "" }),
					new JadeVoiceInfo("j_game191", "", "Jump Jump 小勇士", "j", "", false, new String[] {"", "j_game191", "合音", "" }),
					new JadeVoiceInfo("j_game192", "", "寻找 Jasmine", "j", "", false, new String[] {"", "j_game192", "合音", "" }),

					new JadeVoiceInfo("j_game225", "", "Jelly 弓箭训练", "j", "", false, new String[] {"", "j_game225", "合音", "" }),
					new JadeVoiceInfo("j_game226", "", "Jellyfish 公主的道歉信", "j", "", false, new String[] {"", "j_game226", "合音", "" }),
					new JadeVoiceInfo("j_game195", "", "多出来的 Jellyfish", "j", "", false, new String[] {"", "j_game195", "合音", "" }),
					new JadeVoiceInfo("j_game196", "", "抓住 Jaguar", "j", "", false, new String[] {"", "j_game196", "合音", "" }),
					new JadeVoiceInfo("j_game194", "", "小Z 的 Jewelry 冒险", "j", "", false, new String[] {"", "j_game194", "合音", "" }),


					new JadeVoiceInfo("k_game198", "", "Korea 韩国", "k", "", false, new String[] {"", "k_game198", "合音", "" }),
					new JadeVoiceInfo("k_game44", "", "字母 K 送快递", "k", "", false, new String[] {"", "k_game44", "合音", "" }),
					new JadeVoiceInfo("k_game200", "", "Kindergarten 拼图任务", "k", "", false, new String[] {"", "k_game200", "合音", "" }),
					new JadeVoiceInfo("k_game201", "", "彩色的 Kite", "k", "", false, new String[] {"", "k_game201", "合音", "" }),
					new JadeVoiceInfo("k_game202", "", "找到钥匙 Key", "k", "", false, new String[] {"", "k_game202", "合音", "" }),
					new JadeVoiceInfo("k_game197", "", "找到迷宫里的 Kiwi", "k", "", false, new String[] {"", "k_game197", "合音", "" }),
					new JadeVoiceInfo("k_game199", "", "把 Kimchi 装进罐子里", "k", "", false, new String[] {"", "k_game199", "合音", "" }),
					new JadeVoiceInfo("k_game204", "", "Koala 哪里跑", "k", "", false, new String[] {"", "k_game204", "合音", "" }),

					new JadeVoiceInfo("l_game207", "", "Luxembourg 卢森堡", "l", "", false, new String[] {"", "l_game207", "合音", "" }),
					new JadeVoiceInfo("l_game16", "", "小小 L 的邮票", "l", "", false, new String[] {"", "l_game16", "合音", "" }),
                    new JadeVoiceInfo("l_game206", "", "一起来串 Lollipop", "l", "", false, new String[] {"", "l_game206", "合音", "" }),
					new JadeVoiceInfo("l_game208", "", "Lake 哪里不一样", "l", "", false, new String[] {"", "l_game208", "合音", "" }),
					new JadeVoiceInfo("l_game209", "", "小小 Library 管理员", "l", "", false, new String[] {"", "l_game209", "合音", "" }),
					new JadeVoiceInfo("l_game230", "", "Left 和 Right", "l", "", false, new String[] {"", "l_game230", "合音", "" }),
					new JadeVoiceInfo("l_game210", "", "做一个 Lion 气球", "l", "", false, new String[] {"", "l_game210", "合音", "" }),
					new JadeVoiceInfo("l_game212", "", "喂饱 Lazy 的小动物们", "l", "", false, new String[] {"", "l_game212", "合音", "" }),
					new JadeVoiceInfo("l_game213", "", "把 Lobster 打跑", "l", "", false, new String[] {"", "l_game213", "合音", "" }),

					new JadeVoiceInfo("m_game214", "", "Mexico 墨西哥", "m", "", false, new String[] {"", "m_game214", "合音", "" }),
					new JadeVoiceInfo("m_game215", "", "字母 M 的饼干工厂", "m", "", false, new String[] {"", "m_game215", "合音", "" }),
					new JadeVoiceInfo("m_game216", "", "Map 带我去超市", "m", "", false, new String[] {"", "m_game216", "合音", "" }),
					new JadeVoiceInfo("m_game217", "", "Mirror 激光大冒险", "m", "", false, new String[] {"", "m_game217", "合音", "" }),
					new JadeVoiceInfo("m_game218", "", "小老鼠 Mouse 的奔跑比赛", "m", "", false, new String[] {"", "m_game218", "合音", "" }),
					new JadeVoiceInfo("m_game219", "", "Maze 大逃亡", "m", "", false, new String[] {"", "m_game219", "合音", "" }),
					new JadeVoiceInfo("m_game220", "", "Mask 下谁是谁", "m", "", false, new String[] {"", "m_game220", "合音", "" }),
					new JadeVoiceInfo("m_game222", "", "Mushroom，Mushroom！", "m", "", false, new String[] {"", "m_game222", "合音", "" }),
					new JadeVoiceInfo("m_game223", "", "Mountain 跳跳跑", "m", "", false, new String[] {"", "m_game223", "合音", "" }),
					new JadeVoiceInfo("m_game224", "", "小小 Monkey 爬呀爬", "m", "", false, new String[] {"", "m_game224", "合音", "" }),

					new JadeVoiceInfo("n_game242", "", "Tap-Tap Nail 小达人", "N", "", false, new String[] {"", "n_game242", "ben&lily", "" }),
					new JadeVoiceInfo("n_game243", "", "拼出美美 Necklace", "N", "", false, new String[] {"", "n_game243", "ben&lily", "" }),
					new JadeVoiceInfo("n_game244", "", "Super Needle 穿针引线", "N", "", false, new String[] {"", "n_game244", "ben&lily", "" }),
					new JadeVoiceInfo("n_game245", "", "Norway 挪威", "N", "", false, new String[] {"", "n_game245", "ben&lily", "" }),
					new JadeVoiceInfo("n_game246", "", "Nurse 的爱心医院", "N", "", false, new String[] {"", "n_game246", "ben&lily", "" }),
					new JadeVoiceInfo("n_game247", "", "Nut Roll-Roll-Roll", "N", "", false, new String[] {"", "n_game247", "ben&lily", "" }),
					new JadeVoiceInfo("n_game248", "", "字母 N 拼拼乐", "N", "", false, new String[] {"", "n_game248", "ben&lily", "" }),

					new JadeVoiceInfo("o_game249", "", "Octopus 泡泡点点点", "O", "", false, new String[] {"", "o_game249", "ben&lily", "" }),
					new JadeVoiceInfo("o_game250", "", "美味 Omelet 餐厅", "O", "", false, new String[] {"", "o_game250", "ben&lily", "" }),
					new JadeVoiceInfo("o_game251", "", "Orange 变变变", "O", "", false, new String[] {"", "o_game251", "ben&lily", "" }),
					new JadeVoiceInfo("o_game252", "", "Origami 小飞机会飞啦", "O", "", false, new String[] {"", "o_game252", "ben&lily", "" }),
					new JadeVoiceInfo("o_game253", "", "Orlando 奥兰多", "O", "", false, new String[] {"", "o_game253", "ben&lily", "" }),
					new JadeVoiceInfo("o_game254", "", "Otter 冲冲冲", "O", "", false, new String[] {"", "o_game254", "ben&lily", "" }),
					new JadeVoiceInfo("o_game255", "", "Ox 翻土大挑战", "O", "", false, new String[] {"", "o_game255", "ben&lily", "" }),
					new JadeVoiceInfo("o_game256", "", "O 的小火车装装满", "O", "", false, new String[] {"", "o_game256", "ben&lily", "" }),

					new JadeVoiceInfo("p_game257", "", "小 Paddle 对对碰", "P", "", false, new String[] {"", "p_game257", "ben&lily", "" }),
					new JadeVoiceInfo("p_game258", "", "Panda Jump! Go!", "P", "", false, new String[] {"", "p_game258", "ben&lily", "" }),
					new JadeVoiceInfo("p_game259", "", "Penguin 冰上大冒险", "P", "", false, new String[] {"", "p_game259", "ben&lily", "" }),
					new JadeVoiceInfo("p_game260", "", "小小 Piano 演奏家", "P", "", false, new String[] {"", "p_game260", "ben&lily", "" }),
					new JadeVoiceInfo("p_game261", "", "美味 Pizza 小厨师", "P", "", false, new String[] {"", "p_game261", "ben&lily", "" }),
					new JadeVoiceInfo("p_game262", "", "Popcorn 砰砰跳", "P", "", false, new String[] {"", "p_game262", "ben&lily", "" }),
					new JadeVoiceInfo("p_game263", "", "Portugal 葡萄牙", "P", "", false, new String[] {"", "p_game263", "ben&lily", "" }),
					new JadeVoiceInfo("p_game264", "", "Potato 大丰收", "P", "", false, new String[] {"", "p_game264", "ben&lily", "" }),
					new JadeVoiceInfo("p_game265", "", "神秘的字母 P", "P", "", false, new String[] {"", "p_game265", "ben&lily", "" }),

					new JadeVoiceInfo("q_game266", "", "Quail 找找你的蛋", "Q", "", false, new String[] {"", "q_game266", "ben&lily", "" }),
					new JadeVoiceInfo("q_game267", "", "Quarter 扭蛋机", "Q", "", false, new String[] {"", "q_game267", "ben&lily", "" }),
					new JadeVoiceInfo("q_game360", "", "快来回答 Question", "Q", "", false, new String[] {"", "q_game360", "ben&lily", "" }),
					new JadeVoiceInfo("q_game268", "", "Quebec 魁北克", "Q", "", false, new String[] {"", "q_game268", "ben&lily", "" }),
					new JadeVoiceInfo("q_game270", "", "Queen 的大变身", "Q", "", false, new String[] {"", "q_game270", "ben&lily", "" }),
					new JadeVoiceInfo("q_game271", "", "Quiet！别吵醒阳阳", "Q", "", false, new String[] {"", "q_game271", "ben&lily", "" }),
					new JadeVoiceInfo("q_game272", "", "Quiver 小医生", "Q", "", false, new String[] {"", "q_game272", "ben&lily", "" }),
					new JadeVoiceInfo("q_game273", "", "魔法书里的 Q", "Q", "", false, new String[] {"", "q_game273", "ben&lily", "" }),


					new JadeVoiceInfo("r_game274", "", "Choo-Choo! Railway", "R", "", false, new String[] {"", "r_game274", "ben&lily", "" }),
					new JadeVoiceInfo("r_game275", "", "Jump, Reindeer, Jump!", "R", "", false, new String[] {"", "r_game275", "ben&lily", "" }),
					new JadeVoiceInfo("r_game276", "", "Robot 大迷宫", "R", "", false, new String[] {"", "r_game276", "ben&lily", "" }),
					new JadeVoiceInfo("r_game277", "", "Rocket 跳跳星", "R", "", false, new String[] {"", "r_game277", "ben&lily", "" }),
					new JadeVoiceInfo("r_game278", "", "Jump Rope ABC", "R", "", false, new String[] {"", "r_game278", "ben&lily", "" }),
					new JadeVoiceInfo("r_game279", "", "Rose 在哪里？", "R", "", false, new String[] {"", "r_game279", "ben&lily", "" }),
					new JadeVoiceInfo("r_game280", "", "Run, Run, Run!", "R", "", false, new String[] {"", "r_game280", "ben&lily", "" }),
					new JadeVoiceInfo("r_game283", "", "Russia 俄罗斯", "R", "", false, new String[] {"", "r_game283", "ben&lily", "" }),
					new JadeVoiceInfo("r_game284", "", "字母 R 大挑战", "R", "", false, new String[] {"", "r_game284", "ben&lily", "" }),

					new JadeVoiceInfo("s_game285", "", "Seeds 变变变", "S", "", false, new String[] {"", "s_game285", "ben&lily", "" }),
					new JadeVoiceInfo("s_game286", "", "Seven 消消乐", "S", "", false, new String[] {"", "s_game286", "ben&lily", "" }),
					new JadeVoiceInfo("s_game287", "", "嘘！小猫要 Sleep", "S", "", false, new String[] {"", "s_game287", "ben&lily", "" }),
					new JadeVoiceInfo("s_game288", "", "补好 Solar Panel", "S", "", false, new String[] {"", "s_game288", "ben&lily", "" }),
					new JadeVoiceInfo("s_game289", "", "美味 Soup 咕嘟嘟", "S", "", false, new String[] {"", "s_game289", "ben&lily", "" }),
					new JadeVoiceInfo("s_game290", "", "飞向 Space City", "S", "", false, new String[] {"", "s_game290", "ben&lily", "" }),
					new JadeVoiceInfo("s_game291", "", "宇航员的 Space Suit", "S", "", false, new String[] {"", "s_game291", "ben&lily", "" }),
					new JadeVoiceInfo("s_game292", "", "亮晶晶 Star 连起来", "S", "", false, new String[] {"", "s_game292", "ben&lily", "" }),
					new JadeVoiceInfo("s_game293", "", "Sun！不怕晒", "S", "", false, new String[] {"", "s_game293", "ben&lily", "" }),
					new JadeVoiceInfo("s_game294", "", "Spaceship 搬运工", "S", "", false, new String[] {"", "s_game294", "ben&lily", "" }),
					new JadeVoiceInfo("s_game295", "", "大小 S 回家记", "S", "", false, new String[] {"", "s_game295", "ben&lily", "" }),

					new JadeVoiceInfo("t_game296", "", "泡杯好喝的 Tea", "T", "", false, new String[] {"", "t_game296", "ben&lily", "" }),
					new JadeVoiceInfo("t_game297", "", "Teacher 的小帮手", "T", "", false, new String[] {"", "t_game297", "ben&lily", "" }),
					new JadeVoiceInfo("t_game298", "", "亮晶晶的 Temple", "T", "", false, new String[] {"", "t_game298", "ben&lily", "" }),
					new JadeVoiceInfo("t_game299", "", "小动物住 Tent", "T", "", false, new String[] {"", "t_game299", "ben&lily", "" }),
					new JadeVoiceInfo("t_game300", "", "小 Tiger 拍拍手", "T", "", false, new String[] {"", "t_game300", "ben&lily", "" }),
					new JadeVoiceInfo("t_game301", "", "我是 Time 小主人", "T", "", false, new String[] {"", "t_game301", "ben&lily", "" }),
					new JadeVoiceInfo("t_game302", "", "加油吧！小 Turtle", "T", "", false, new String[] {"", "t_game302", "ben&lily", "" }),
					new JadeVoiceInfo("t_game303", "", "Turkey 土耳其", "T", "", false, new String[] {"", "t_game303", "ben&lily", "" }),
					new JadeVoiceInfo("t_game304", "", "字母 T 小炮弹", "T", "", false, new String[] {"", "t_game304", "ben&lily", "" }),

					new JadeVoiceInfo("u_game305", "", "Umbrella 挡雨滴", "U", "", false, new String[] {"", "u_game305", "ben&lily", "" }),
					new JadeVoiceInfo("u_game306", "", "Ugly 萌萌娃", "U", "", false, new String[] {"", "u_game306", "ben&lily", "" }),
					new JadeVoiceInfo("u_game307", "", "Uncle 猜猜看", "U", "", false, new String[] {"", "u_game307", "ben&lily", "" }),
					new JadeVoiceInfo("u_game308", "", "Underground 冲冲冲", "U", "", false, new String[] {"", "u_game308", "ben&lily", "" }),
					new JadeVoiceInfo("u_game309", "", "别跑！Unstoppable 小精灵", "U", "", false, new String[] {"", "u_game309", "ben&lily", "" }),
					new JadeVoiceInfo("u_game310", "", "抓走 Upset 坏情绪", "U", "", false, new String[] {"", "u_game310", "ben&lily", "" }),
					new JadeVoiceInfo("u_game311", "", "Upside Down 翻翻转", "U", "", false, new String[] {"", "u_game311", "ben&lily", "" }),
					new JadeVoiceInfo("u_game312", "", "字母 U 亮晶晶", "U", "", false, new String[] {"", "u_game312", "ben&lily", "" }),

					new JadeVoiceInfo("v_game313", "", "Vaccine 小卫士", "V", "", false, new String[] {"", "v_game313", "ben&lily", "" }),
					new JadeVoiceInfo("v_game314", "", "Vacuum Whoosh!", "V", "", false, new String[] {"", "v_game314", "ben&lily", "" }),
					new JadeVoiceInfo("v_game315", "", "Van 的修理厂", "V", "", false, new String[] {"", "v_game315", "ben&lily", "" }),
					new JadeVoiceInfo("v_game316", "", "神奇 Vegetable 变变变", "V", "", false, new String[] {"", "v_game316", "ben&lily", "" }),
					new JadeVoiceInfo("v_game317", "", "Vet 的爱心诊所", "V", "", false, new String[] {"", "v_game317", "ben&lily", "" }),
					new JadeVoiceInfo("v_game318", "", "Vietnam 越南", "V", "", false, new String[] {"", "v_game318", "ben&lily", "" }),
					new JadeVoiceInfo("v_game319", "", "Village 躲猫猫", "V", "", false, new String[] {"", "v_game319", "ben&lily", "" }),
					new JadeVoiceInfo("v_game320", "", "Vine 爬爬乐", "V", "", false, new String[] {"", "v_game320", "ben&lily", "" }),
					new JadeVoiceInfo("v_game321", "", "Watch out, Viper!", "V", "", false, new String[] {"", "v_game321", "ben&lily", "" }),
					new JadeVoiceInfo("v_game322", "", "砰砰！Virus 消灭战", "V", "", false, new String[] {"", "v_game322", "ben&lily", "" }),
					new JadeVoiceInfo("v_game323", "", "字母 V 飞船赛", "V", "", false, new String[] {"", "v_game323", "ben&lily", "" }),

					new JadeVoiceInfo("w_game324", "", "Warsaw 华沙", "W", "", false, new String[] {"", "w_game324", "ben&lily", "" }),
					new JadeVoiceInfo("w_game325", "", "Water 水球大作战", "W", "", false, new String[] {"", "w_game325", "ben&lily", "" }),
					new JadeVoiceInfo("w_game326", "", "Watermelon 对对半", "W", "", false, new String[] {"", "w_game326", "ben&lily", "" }),
					new JadeVoiceInfo("w_game327", "", "漂亮的 Wedding 卡", "W", "", false, new String[] {"", "w_game327", "ben&lily", "" }),
					new JadeVoiceInfo("w_game328", "", "大 Whale 拼拼凑", "W", "", false, new String[] {"", "w_game328", "ben&lily", "" }),
					new JadeVoiceInfo("w_game329", "", "超级 Wheel 换换换", "W", "", false, new String[] {"", "w_game329", "ben&lily", "" }),
					new JadeVoiceInfo("w_game330", "", "Whoosh! Wind 来了", "W", "", false, new String[] {"", "w_game330", "ben&lily", "" }),
					new JadeVoiceInfo("w_game331", "", "Witch 小姐的魔法锅", "W", "", false, new String[] {"", "w_game331", "ben&lily", "" }),
					new JadeVoiceInfo("w_game332", "", "写写 W 排卡片", "W", "", false, new String[] {"", "w_game332", "ben&lily", "" }),
					new JadeVoiceInfo("x_game333", "", "变出小小 Box", "X", "", false, new String[] {"", "x_game333", "ben&lily", "" }),
					new JadeVoiceInfo("x_game334", "", "Fix！修好键盘", "X", "", false, new String[] {"", "x_game334", "ben&lily", "" }),
					new JadeVoiceInfo("x_game335", "", "小 Fox 要吃啥？", "X", "", false, new String[] {"", "x_game335", "ben&lily", "" }),
					new JadeVoiceInfo("x_game336", "", "变回来！Jinx 走开", "X", "", false, new String[] {"", "x_game336", "ben&lily", "" }),
					new JadeVoiceInfo("x_game337", "", "Six 连连看", "X", "", false, new String[] {"", "x_game337", "ben&lily", "" }),
					new JadeVoiceInfo("x_game338", "", "帮 T-Rex 孵蛋", "X", "", false, new String[] {"", "x_game338", "ben&lily", "" }),
					new JadeVoiceInfo("x_game339", "", "Wax 盖印章", "X", "", false, new String[] {"", "x_game339", "ben&lily", "" }),
					new JadeVoiceInfo("x_game340", "", "X 铁块融化了", "X", "", false, new String[] {"", "x_game340", "ben&lily", "" }),

					new JadeVoiceInfo("y_game341", "", "Yacht 冲浪赛", "Y", "", false, new String[] {"", "y_game341", "ben&lily", "" }),
					new JadeVoiceInfo("y_game342", "", "Yak 跳跳跳", "Y", "", false, new String[] {"", "y_game342", "ben&lily", "" }),
					new JadeVoiceInfo("y_game343", "", "Yoga 穿墙术", "Y", "", false, new String[] {"", "y_game343", "ben&lily", "" }),
					new JadeVoiceInfo("y_game344", "", "美味 Yogurt 工厂", "Y", "", false, new String[] {"", "y_game344", "ben&lily", "" }),
					new JadeVoiceInfo("y_game345", "", "金灿灿的 Yolk", "Y", "", false, new String[] {"", "y_game345", "ben&lily", "" }),
					new JadeVoiceInfo("y_game346", "", "超酷 Yoyo 秀", "Y", "", false, new String[] {"", "y_game346", "ben&lily", "" }),
					new JadeVoiceInfo("y_game347", "", "谁吃了 Yucky 食物", "Y", "", false, new String[] {"", "y_game347", "ben&lily", "" }),
					new JadeVoiceInfo("y_game348", "", "超级 Yummy 厨师", "Y", "", false, new String[] {"", "y_game348", "ben&lily", "" }),
					new JadeVoiceInfo("y_game349", "", "Y 积木拼单词", "Y", "", false, new String[] {"", "y_game349", "ben&lily", "" }),
					new JadeVoiceInfo("y_game350", "", "食物金字塔", "Y", "", false, new String[] {"", "y_game350", "ben&lily", "" }),

					new JadeVoiceInfo("z_game351", "", "Zambia 赞比亚", "Z", "", false, new String[] {"", "z_game351", "ben&lily", "" }),
					new JadeVoiceInfo("z_game352", "", "Zebra 跑跑跑", "Z", "", false, new String[] {"", "z_game352", "ben&lily", "" }),
					new JadeVoiceInfo("z_game353", "", "Zero 躲猫猫", "Z", "", false, new String[] {"", "z_game353", "ben&lily", "" }),
					new JadeVoiceInfo("z_game354", "", "Zigzag 走位赛", "Z", "", false, new String[] {"", "z_game354", "ben&lily", "" }),
					new JadeVoiceInfo("z_game355", "", "Zipper 小钱包", "Z", "", false, new String[] {"", "z_game355", "ben&lily", "" }),
					new JadeVoiceInfo("z_game356", "", "打跑坏 Zombie", "Z", "", false, new String[] {"", "z_game356", "ben&lily", "" }),
					new JadeVoiceInfo("z_game357", "", "Zoo 堵车啦", "Z", "", false, new String[] {"", "z_game357", "ben&lily", "" }),
					new JadeVoiceInfo("z_game358", "", "香喷喷 Z 饼干", "Z", "", false, new String[] {"", "z_game358", "ben&lily", "" }),
					new JadeVoiceInfo("z_game359", "", "Zeppelin 大作战", "Z", "", false, new String[] {"", "z_game359", "ben&lily", "" }),

					new JadeVoiceInfo("r_game361", "", "小精灵, Run!", "R", "", false, new String[] {"", "r_game361", "ben&lily", "" }),
					new JadeVoiceInfo("a_game362", "", "音韵感知", "A", "", false, new String[] {"", "a_game362", "ben&lily", "" }),
					new JadeVoiceInfo("w_game363", "", "Wings 快快装", "W", "", false, new String[] {"", "w_game363", "ben&lily", "" }),
			        new JadeVoiceInfo("a_game282", "", "ambulance 排排队", "A", "", false, new String[] {"", "a_game282", "ben&lily", "" }),

	};
	}

}
