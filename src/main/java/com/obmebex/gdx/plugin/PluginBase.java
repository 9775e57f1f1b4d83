/*
 * Holds shared service instances in public static fields; each is null until assigned.
 */
package com.obmebex.gdx.plugin;

public class PluginBase {

	public static IObjectStore objectStore;
	
	public static ByteCodec byteCodec;
	
	public static ILogPlugin logPlugin;
	
	public static TypedCache typedCache;
	
	public static IPaymentPlugin paymentPlugin;
	
	public static AccountService accountService;
	
}
