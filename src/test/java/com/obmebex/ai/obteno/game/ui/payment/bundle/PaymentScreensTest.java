package com.obmebex.ai.obteno.game.ui.payment.bundle;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.PaymentManager;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.parental.UiDialogParentalGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import standin.server.Billing;
import standin.server.StandInServer;

/**
 * The payment path from the start, with the billing stand-in answering unpaid: the paid
 * content stays shut, and the shop's purchase (PaymentManager.buyProducts, as the course map's shop
 * button calls it) syncs the products and then waits behind the parental gate; the bundle screen
 * does not open by itself and nothing is paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class PaymentScreensTest {

    @Test
    public void unpaidContentStaysShutAndTheShopWaitsBehindTheParentalGate() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            // The payment server sells the first tier (no purchase is set)
            for (String product : new String[] {"a", "a2z", "b2z", "n2z"}) {
                servers.billing().addProduct("aiphonics", product, "Course " + product, "98.00");
            }
            DialogJobs.newProcess();
            AppStart.Run run = new AppStart().drive(null, 60, false, servers);
            assertTrue(run.reached);
            PaymentManager payment = AppGlobals.paymentManager;

            // The gate: nothing is paid, only the preview (chapter 1 of "a") is open
            for (String product : new String[] {"a", "b", "n"}) {
                assertFalse(product, payment.hasPurchased(product));
                assertFalse(product, payment.ownsProduct(product));
                assertFalse(product, payment.isUnlocked(product, "chapter2"));
            }
            assertTrue(payment.isUnlocked("a", "chapter1"));
            assertFalse(payment.isUnlocked("b", "chapter1"));
            assertFalse(payment.hasBasicBundle());
            assertFalse(payment.hasAllBundles());
            assertFalse(payment.isUnlocked(1));
            assertArrayEquals(new String[] {"a", "a2z"}, payment.getProductIds());

            // The course map's shop button: PaymentManager.buyProducts, as UiCourseCategoryWorld calls it
            final AtomicInteger offered = new AtomicInteger();
            final AtomicInteger nothingLeft = new AtomicInteger();
            payment.buyProducts(new PaymentManager.PurchaseCallback() {
                @Override
                public void onSuccess2() {
                    offered.incrementAndGet();
                }

                @Override
                public void onFailure2() {
                    nothingLeft.incrementAndGet();
                }
            });
            long end = System.currentTimeMillis() + 10_000;
            while (offered.get() + nothingLeft.get() == 0 && System.currentTimeMillis() < end) {
                AppStart.step(run, 1);
                Thread.sleep(5);
            }
            // The parental gate comes up once its dialog has loaded
            end = System.currentTimeMillis() + 10_000;
            while (!UiDialogParentalGame.getInstance().isRegistered() && System.currentTimeMillis() < end) {
                AppStart.step(run, 1);
                Thread.sleep(16);
            }
            AppStart.step(run, 30);
            assertTrue("the products are synced and the next unowned tier is offered", offered.get() == 1 && nothingLeft.get() == 0);
            assertTrue("the purchase waits behind the parental gate", UiDialogParentalGame.getInstance().isRegistered());
            assertFalse("the bundle screen does not open past the gate", current() instanceof UiPaymentBundleGame);
            for (Billing.Order order : servers.billing().orders()) {
                assertFalse(order.orderId, Billing.PAID.equals(order.status));
            }
            assertFalse(payment.hasPurchased("a"));

            // The grown-up answers the gate: the bundle screen opens with the offered products
            DialogJobs.passGate(run);
            assertTrue("the bundle screen opens past the gate", DialogJobs.waitFor(run, UiPaymentBundleGame.class, 900));
            UiPaymentBundleWorld world = UiPaymentBundleGame.getInstance().getWorld();
            assertArrayEquals(new String[] {"a", "a2z"}, DialogJobs.field(world, "productIds"));
            List<?> items = DialogJobs.field(world, "productItems");
            assertEquals(2, items.size());
            assertEquals("of two products the second is chosen", "a2z", DialogJobs.field(DialogJobs.field(world, "selectedItem"), "productId"));
            java.util.Map<String, ?> textures = DialogJobs.field(world, "productTextures");
            assertTrue("each product's title and content art", DialogJobs.field(textures.get("a2z"), "contentTexture") != null
                    && DialogJobs.field(textures.get("a"), "titleTexture") != null);
            for (Billing.Order order : servers.billing().orders()) {
                assertFalse(order.orderId, Billing.PAID.equals(order.status));
            }
            assertFalse(payment.hasPurchased("a"));
            assertFalse(payment.ownsProduct("a"));
        }
    }
}
