/*
 * Adds nothing to ProductPurchasePlugin; all behaviour is inherited from it.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.gdx.plugin.base.ProductPurchasePlugin;

public class DefaultStatisticsPlugin extends ProductPurchasePlugin {

}
