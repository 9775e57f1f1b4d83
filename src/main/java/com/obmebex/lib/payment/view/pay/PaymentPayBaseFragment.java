/*
 * Shared base for payment screens: it builds the view with the selected product, a back button and
 * a logout button, and leaves the payment rows to subclasses. onCreateView finds every payment
 * row, hides them all, fills the product list from the PaymentManager singleton, then calls
 * setupPayButtons so a subclass can show and wire the rows it supports. Each onResume re-fetches
 * purchase state through the payment plugin. A failure with no products loaded reports an error
 * and closes the activity, while a success on an already purchased product notifies the payment
 * listener.
 */
package com.obmebex.lib.payment.view.pay;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.payment.ProductInfo;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.lib.payment.AndroidResource;
import com.obmebex.lib.payment.handler.user.PaymentUserManager;
import com.obmebex.lib.payment.utils.DialogUtils;
import com.obmebex.lib.payment.view.PaymentBaseFragment;

import result.PaymentResult;

import payment.PaymentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PaymentPayBaseFragment extends PaymentBaseFragment {
    static final String TAG = "PaymentPayFragment";
    /**
     * Toast texts used by showNetworkError and showNotLoggedIn, which subclasses call from their
     * payment flow.
     */
    public static final String NOT_CONNECTED_MESSAGE = "无法连接到网络";
    public static final String LOG_IN_MESSAGE = "您还未登录，请登录后付费";

    View rootView;
    TextView userTextView;
    ListView listView;
    TextView loginOutButton;
    ImageView backButton;
    /**
     * Payment rows, visible to subclasses; onCreateView assigns and hides each one before
     * setupPayButtons runs, so a subclass only needs to wire and show its own.
     */
    protected LinearLayout alipayLayout;
    protected LinearLayout alipayNativeLayout;
    protected LinearLayout wechatLayout;
    protected LinearLayout huaweiLayout;
    protected LinearLayout wechatNativeLayout;
    protected LinearLayout oppoLayout;
    protected LinearLayout vivoLayout;
    protected LinearLayout mitvLayout;
    protected LinearLayout huantvLayout;
    protected LinearLayout dangbeitvLayout;
    protected LinearLayout miLayout;
    protected LinearLayout hisenseLayout;
    protected LinearLayout baiduLayout;

    PaymentPayListAdapter adapter;
    /**
     * Either empty or a single product, the one PaymentManager currently has selected; the adapter
     * holds this same list.
     */
    List<ProductInfo.V1_1> products;

    /**
     * Asks the payment plugin whether the product PaymentManager currently holds, by group and id,
     * has been bought.
     */
    private boolean isPurchased() {
        String productGroup = PaymentManager.getInstance().getProductGroup();
        String productId = PaymentManager.getInstance().getProductId();
        return PluginBase.paymentPlugin.isPurchased(productGroup, productId);
    }

    /**
     * Asks the user to confirm, then logs out through the account service; success shows a toast
     * and leaves the screen via back, while failure only shows a toast.
     */
    private void confirmLogOut() {
        DialogUtils.showDialogWithConfirm(this.getActivity(), null, this.getResources()
                .getString(AndroidResource.string.check_login_out), this
                .getResources().getString(AndroidResource.string.cancel), this
                .getResources().getString(AndroidResource.string.confirm),
                new DialogUtils.ConfirmListener() {
                    @Override
                    public void onSuccess() {
                        PluginBase.accountService.logout(new AccountService.ResultCallback() {

                            @Override
                            public void onSuccess() {
                                // The logout result arrives later, when the activity may be gone,
                                // so getActivity is only used after this check.
                                if (isActivityAlive()) {
                                    Toast.makeText(getActivity(),
                                            AndroidResource.string.login_out_success,
                                            Toast.LENGTH_SHORT).show();
                                    getActivity().onBackPressed();
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (isActivityAlive()) {
                                    Toast.makeText(getActivity(),
                                            AndroidResource.string.login_out_failure,
                                            Toast.LENGTH_SHORT).show();
                                }
                            }

                        });
                    }
                });
    }

    /**
     * 重新获取商品的付费信息
     */
    protected void refreshPurchases() {
        this.showProgressDialog2(this.getResources().getString(AndroidResource.string.retrieving_purchased_products));
        // Runs the plugin's refresh asynchronously; both callbacks dismiss the progress dialog
        // first, so it closes even when the activity is no longer alive.
        PluginBase.paymentPlugin.execute(new AsyncCallback() {

            @Override
            public void onFailure(Throwable e) {
                hideProgressDialog();
                if (isActivityAlive()) {
                    // The failure is fatal only when the current product group has no products:
                    // the listener, if any, gets PaymentResult(1, 4) and the activity finishes.
                    // With products present the screen stays open.
                    if (PluginBase.paymentPlugin.getProducts(PaymentManager.getInstance()
                            .getProductGroup()).length == 0) {
                        if (PaymentManager.getInstance().getListener() != null) {
                            PaymentManager.getInstance()
                                    .getListener()
                                    .onPayResult(
                                            new PaymentResult(1, 4));
                        }
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onSuccess() {
                hideProgressDialog();
                if (isActivityAlive()) {
                    // A product found already purchased is reported to the listener through
                    // onPayStart with PaymentResult(0); otherwise nothing happens.
                    if (isPurchased()) {
                        if (PaymentManager.getInstance().getListener() != null) {
                            PaymentManager.getInstance().getListener()
                                    .onPayStart(getActivity(), new PaymentResult(0));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets keep-screen-on on the host activity's window; nothing in this class clears it.
        this.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(AndroidResource.layout.fragment_payment_pay,
                container, false);

        userTextView = (TextView) rootView.findViewById(AndroidResource.id.user);
        // The user label shows the channel held by PaymentUserManager.
        userTextView.setText(PaymentUserManager.getInstance().getChannel());

        listView = (ListView) rootView.findViewById(AndroidResource.id.listview_pay);

        backButton = (ImageView) rootView.findViewById(AndroidResource.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        loginOutButton = (TextView) rootView.findViewById(AndroidResource.id.login_out);
        loginOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmLogOut();
            }
        });

        alipayLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.alipay);
        alipayNativeLayout = (LinearLayout) rootView
                .findViewById(AndroidResource.id.alipay_native);
        wechatLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.wechat);
        wechatNativeLayout = (LinearLayout) rootView
                .findViewById(AndroidResource.id.wechat_native);
        huaweiLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.huawei);
        oppoLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.oppo);
        vivoLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.vivo);
        miLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.mi);
        mitvLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.mitv);
        huantvLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.huantv);
        dangbeitvLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.dangbeitv);
        hisenseLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.hisensetv);
        baiduLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.baiduspeaker);

        // Every row starts hidden, so setupPayButtons in a subclass turns on only the channels it
        // supports.
        alipayLayout.setVisibility(View.GONE);
        alipayNativeLayout.setVisibility(View.GONE);
        huaweiLayout.setVisibility(View.GONE);
        wechatLayout.setVisibility(View.GONE);
        wechatNativeLayout.setVisibility(View.GONE);
        oppoLayout.setVisibility(View.GONE);
        vivoLayout.setVisibility(View.GONE);
        mitvLayout.setVisibility(View.GONE);
        huantvLayout.setVisibility(View.GONE);
        dangbeitvLayout.setVisibility(View.GONE);
        miLayout.setVisibility(View.GONE);
        hisenseLayout.setVisibility(View.GONE);
        baiduLayout.setVisibility(View.GONE);

        String productGroup = PaymentManager.getInstance().getProductGroup();
        String productId = PaymentManager.getInstance().getProductId();

        // The list stays empty unless the user is logged in and both the product group and the
        // product id are non-empty; otherwise it holds the one product from the plugin.
        // Collections.singletonList gives a fixed-size list, so nothing can be added to it later.
        if (!PluginBase.accountService.isLoggedIn()) {
            products = new ArrayList<ProductInfo.V1_1>();
        } else if (productGroup == null || productGroup.equals("")) {
            products = new ArrayList<ProductInfo.V1_1>();
        } else if (productId == null || productId.equals("")) {
            products = new ArrayList<ProductInfo.V1_1>();
        } else {
            products = Collections
                    .singletonList(PluginBase.paymentPlugin.getProduct(productGroup, productId));
        }

        adapter = new PaymentPayListAdapter(getActivity(), products);
        listView.setAdapter(adapter);

        // Called last, after every row field is assigned and the adapter is set, since subclasses
        // use those fields directly.
        setupPayButtons();
        return rootView;
    }

    /**
     * Implemented by each concrete screen to show and wire the payment rows it supports; it runs
     * once per view creation.
     */
    protected abstract void setupPayButtons();

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including a return from another activity, so purchase state is
        // re-fetched each time the screen comes back.
        refreshPurchases();
    }

    protected void showNetworkError() {
        Toast.makeText(getActivity(), NOT_CONNECTED_MESSAGE, Toast.LENGTH_SHORT)
                .show();
    }

    protected void showNotLoggedIn() {
        Toast.makeText(getActivity(), LOG_IN_MESSAGE, Toast.LENGTH_SHORT)
                .show();
    }

}
