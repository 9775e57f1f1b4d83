/*
 * Lists the FAQ screen's images by key; UiPaymentFaqWorld builds page keys as "page_" plus a
 * 1-based index, so entries must run from page_1 to its NUM_PAGE.
 */
package com.obmebex.ai.obteno.game.ui.payment.faq;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源配置文件
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.payment.faq";

	public AssetInfo() {

		data = new JadeAssetInfo[] {

				new JadeAssetInfo("next", "IMAGE", "next.png", "", ""),

				new JadeAssetInfo("page_1", "IMAGE", "page_1.jpg", "", ""),

				new JadeAssetInfo("page_2", "IMAGE", "page_2.jpg", "", ""),

				new JadeAssetInfo("previous", "IMAGE", "previous.png", "", ""), };
	}

}
