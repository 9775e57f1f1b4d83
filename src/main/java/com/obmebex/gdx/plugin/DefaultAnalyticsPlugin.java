/*
 * Adds nothing to GdxJsonPlugin; all behaviour is inherited from it.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.gdx.plugin.base.GdxJsonPlugin;

public class DefaultAnalyticsPlugin extends GdxJsonPlugin {

}
