/*
 * Final class in the payment bundle package that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.ui.payment.bundle;

public final class PaymentBundleConstants {
}
