/*
 * List adapter that shows each product with its name, price and any saving, and lets the user pick
 * one. The selected product is not kept in the adapter: a checkbox tick writes its id into the
 * PaymentManager singleton and redraws the list. Every bind then compares each row's id with that
 * stored id to set the check, clickability and background.
 */
package com.obmebex.lib.payment.view.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmebex.gdx.plugin.payment.ProductInfo;
import com.obmebex.lib.payment.AndroidResource;

import java.text.DecimalFormat;
import java.util.List;

import payment.PaymentManager;

public class PaymentPayListAdapter extends BaseAdapter {

    static final String TAG = "PaymentPayListViewAdapter";

    protected Activity activity;
    protected List<ProductInfo.V1_1> products;
    protected LayoutInflater inflater;

    public PaymentPayListAdapter(Activity activity, List<ProductInfo.V1_1> products) {
        this.activity = activity;
        this.products = products;
        this.inflater = activity.getLayoutInflater();
    }

    /**
     * Replaces the list reference only; the view does not update until notifyDataSetChanged is
     * called.
     */
    public void setProducts(List<ProductInfo.V1_1> products) {
        this.products = products;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end give null instead of throwing.
        if (position < products.size()) {
            return products.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a product when the list changes.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductInfo.V1_1 info = products.get(position);

        ViewHolder holder;
        // A recycled row already carries its ViewHolder in the tag; a new row is inflated, its
        // views are looked up once, and the holder is stored in the tag.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater
                    .inflate(AndroidResource.layout.component_payment_pay_list_item, null);
            holder = new ViewHolder();
            holder.rootLayout = (LinearLayout) convertView
                    .findViewById(AndroidResource.id.root);
            holder.nameView = (TextView) convertView.findViewById(AndroidResource.id.name);
            holder.priceView = (TextView) convertView.findViewById(AndroidResource.id.price);
            holder.discountView = (TextView) convertView.findViewById(AndroidResource.id.discount);

            holder.checkBox = (CheckBox) convertView
                    .findViewById(AndroidResource.id.check_box);
            convertView.setTag(holder);

        }
        String price;
        // With the discount flag on, the coin price is shown instead of the local price.
        if (PaymentManager.getInstance().isDiscounted()) {
            price = info.getLocalPriceUsingCoin();
        } else {
            price = info.getLocalPrice();
        }
        holder.nameView.setVisibility(View.VISIBLE);
        holder.nameView.setText(info.getName());
        holder.priceView.setText(price + "元");
        holder.checkBox.setClickable(true);
        //如果有折扣的话，显示折扣节省多少钱
        double localOriginalPrice = Double.parseDouble(info.getLocalOriginalPrice());
        double latestPrice = Double.parseDouble(price);
        // The saving is the original price minus the shown price: an original of 30 and a shown
        // price of 25 give 5.0, shown as 5.00 in the saving line. Any non-zero difference,
        // negative included, shows the line.
        double res = localOriginalPrice - latestPrice;
        if (res != 0) {
            holder.discountView.setVisibility(View.VISIBLE);
            // The pattern prints at least one integer digit and exactly two decimals, so 0.5
            // becomes 0.50.
            String resPrice = new DecimalFormat("######0.00").format(res);
            holder.discountView.setText("已节省" + resPrice + "元");
        } else {
            holder.discountView.setVisibility(View.GONE);
        }


        final ViewHolder finalHolder = holder;
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row ticks an unticked checkbox through performClick,
                // which fires the listener below; a ticked row ignores the tap.
                if (!finalHolder.checkBox.isChecked()) {
                    finalHolder.checkBox.performClick();
                }
            }
        });

        holder.checkBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // Only a tick acts: it stores this product as the selection and redraws
                        // every row, so the bind below unticks the previously selected row.
                        if (isChecked) {
                            PaymentManager.getInstance().setProductId(
                                    info.getProductId());

                            finalHolder.checkBox.setClickable(false);
                            notifyDataSetChanged();
                        }
                    }
                });

        // The stored selection decides the row's state on each bind, overwriting whatever a
        // recycled checkbox held. The selected row's checkbox is made unclickable so it cannot be
        // unticked.
        if (!PaymentManager.getInstance().getProductId()
                .equals(info.getProductId())) {
            holder.checkBox.setChecked(false);
            holder.checkBox.setClickable(true);
            holder.rootLayout
                    .setBackgroundResource(AndroidResource.color.white);
        } else {
            holder.checkBox.setChecked(true);
            holder.checkBox.setClickable(false);
            holder.rootLayout
                    .setBackgroundResource(AndroidResource.color.payment_light_orange);
        }

        return convertView;
    }

    public class ViewHolder {
        LinearLayout rootLayout;
        TextView nameView;
        TextView priceView;
        TextView discountView;
        CheckBox checkBox;
    }

}
