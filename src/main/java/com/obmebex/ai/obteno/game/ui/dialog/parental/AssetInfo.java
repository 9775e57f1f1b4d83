/*
 * Lists the parental dialog's assets under the names the world looks up. These are the frame
 * image, three question position markers, the input image, three line images, and ten digit
 * buttons button0 to button9. The list also holds a cancel button and the bitmap font with its
 * distance-field shader for question and answer text. The world fetches buttons with "button" + i
 * for i from 0 to 9 and uses the suffix as the digit, so renaming an entry breaks that lookup.
 */
package com.obmebex.ai.obteno.game.ui.dialog.parental;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.parental";

	public AssetInfo() {

		data = new JadeAssetInfo[] {
				new JadeAssetInfo("frame", "IMAGE", "frame.png", "600c", "403.5c"),
				new JadeAssetInfo("question_a", "POSITION", "", "507.5c", "151.0c"),
				new JadeAssetInfo("question_b", "POSITION", "", "602c", "151.0c"),
				new JadeAssetInfo("question_c", "POSITION", "", "691c", "151.0c"),
				new JadeAssetInfo("input", "IMAGE", "", "597.5c", "239.0c"),
				new JadeAssetInfo("line1", "IMAGE", "static.txt/line", "499.5c", "269.0c"),
				new JadeAssetInfo("line2", "IMAGE", "static.txt/line", "599.5c", "269.0c"),
				new JadeAssetInfo("line3", "IMAGE", "static.txt/line", "697.5c", "269.0c"),
				new JadeAssetInfo("button1", "BUTTON", "", "455.5c", "353.0c"),
				new JadeAssetInfo("button2", "BUTTON", "", "599.5c", "353.0c"),
				new JadeAssetInfo("button3", "BUTTON", "", "742.5c", "353.0c"),
				new JadeAssetInfo("button4", "BUTTON", "", "455.5c", "469.0c"),
				new JadeAssetInfo("button5", "BUTTON", "", "599.5c", "469.0c"),
				new JadeAssetInfo("button6", "BUTTON", "", "742.5c", "469.0c"),
				new JadeAssetInfo("button7", "BUTTON", "", "455.5c", "586.0c"),
				new JadeAssetInfo("button8", "BUTTON", "", "599.5c", "586.0c"),
				new JadeAssetInfo("button9", "BUTTON", "", "742.5c", "586.0c"),
				new JadeAssetInfo("button0", "BUTTON", "", "599.5c", "701.0c"),
				new JadeAssetInfo("cancel", "BUTTON", "", "866.5c", "93.0c"),
				new JadeAssetInfo("font", "BITMAP", "font.fnt", "", ""),
				new JadeAssetInfo("font_shader", "SHADER", "aiphonics/shader/distance_field.frag", "", ""), };
	}

}
