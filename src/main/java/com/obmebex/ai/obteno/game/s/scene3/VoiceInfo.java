/*
 * Lists the seven voice lines of scene 3, each with its escaped text as the third constructor
 * argument. The second, fourth and fifth arguments are empty in every entry. Each entry ends with
 * a four-element string array.
 */
package com.obmebex.ai.obteno.game.s.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// In every array the first element is 1 and the second and fourth are empty. The third
		// element follows the key's suffix: keys ending _z share one value, keys ending _smalls
		// share another, and the single _all key uses two values joined with &.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo(
						"s_scene3_3_z",
						"",
						"\u5c0fs\u7cbe\u7075\uff01",
						"",
						"",
						new String[] { "1", "", "mira", "" }),
				new JadeVoiceInfo(
						"s_scene3_4_smalls",
						"",
						"\u5c0fz\uff01",
						"",
						"",
						new String[] { "1", "", "nora", "" }),
				new JadeVoiceInfo(
						"s_scene3_5_z",
						"",
						"\u6211\u4eec\u6765\u627e\u4f60\u548c\u5927S\u7cbe\u7075\u56de\u9b54\u6cd5\u5b66\u9662\u5e2e\u5fd9\u4fee\u590d\u5c0f\u5c9b\u3002We need your help!",
						"",
						"",
						new String[] { "1", "", "mira", "" }),
				new JadeVoiceInfo(
						"s_scene3_6_smalls",
						"",
						"\u54e6\uff01\u4f46\u662f\u5927S\u7cbe\u7075\u6b63\u5728\u7a7a\u95f4\u7ad9\uff0cspace station \u5de5\u4f5c\uff0c\u6211\u4e5f\u6b63\u8981\u4e0a\u53bb\u3002\u4f60\u4eec\u4e5f\u6765\u53c2\u89c2\u4e00\u4e0b\u5427\u3002",
						"",
						"",
						new String[] { "1", "", "nora", "" }),
				new JadeVoiceInfo(
						"s_scene3_7_z",
						"",
						"\u597d\u5440\u597d\u5440\uff01",
						"",
						"",
						new String[] { "1", "", "mira", "" }),
				new JadeVoiceInfo(
						"s_scene3_8_smalls",
						"",
						"\u6211\u4eec\u5148\u6765\u505a\u4e00\u4e0b\u8bad\u7ec3\u5427\uff01Follow me\uff01",
						"",
						"",
						new String[] { "1", "", "nora", "" }),
				new JadeVoiceInfo(
						"s_scene3_9_all",
						"",
						"\u597d\uff01",
						"",
						"",
						new String[] { "1", "", "theo&mira", "" }),
		};
	}
}
