/*
 * Subclass with no members of its own; all behavior comes from CdkeyIapPlugin.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.gdx.plugin.base.CdkeyIapPlugin;

public class PluginImpl extends CdkeyIapPlugin {
	
}
