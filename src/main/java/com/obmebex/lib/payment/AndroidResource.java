/*
 * Re-exports Android resource identifiers as public static int fields, grouped into nested classes
 * by resource kind: layout, string, anim, color, id and drawable. Each field takes its value from
 * the field of the same name in the matching nested class of R, so callers can reach every
 * identifier through AndroidResource. The outer class and every nested class implement
 * ActionInfoMarker. None of the fields is final, so each value is read once when its nested class
 * is initialized, and any code can overwrite it later.
 */
package com.obmebex.lib.payment;

import marker.ActionInfoMarker;

/**
 * The outer class declares no fields of its own and only scopes the nested groups. Each group's
 * name matches the R category its fields are copied from, so a lookup reads the same as the R form
 * with AndroidResource in front.
 */
public class AndroidResource implements ActionInfoMarker {
    /**
     * Layout IDs for the pay screen, a pay list item and the login screen. Each nested class is
     * static, so Java initializes it on its own first use, apart from AndroidResource and from the
     * other groups.
     */
    public static class layout implements ActionInfoMarker {
        public static int fragment_payment_pay = R.layout.fragment_payment_pay;
        public static int component_payment_pay_list_item = R.layout.component_payment_pay_list_item;
        public static int fragment_payment_login = R.layout.fragment_payment_login;
    }

    /**
     * String resource IDs for dialog buttons, logout results, SMS-code prompts, progress messages
     * and the login and payment error texts. Each value is an ID, not the text itself; turning it
     * into text takes an Android Context lookup such as getString.
     */
    public static class string implements ActionInfoMarker {
        public static int check_login_out = R.string.check_login_out;
        public static int cancel = R.string.cancel;
        public static int exit = R.string.exit;
        public static int confirm = R.string.confirm;
        public static int login_out_success = R.string.login_out_success;
        public static int login_out_failure = R.string.login_out_failure;
        public static int retrieving_purchased_products = R.string.retrieving_purchased_products;
        public static int login_error_network = R.string.login_error_network;
        public static int payment_error_server_validation = R.string.payment_error_server_validation;
        public static int payment_error_product_unavailable = R.string.payment_error_product_unavailable;
        public static int payment_error_user_cancel_payment = R.string.payment_error_user_cancel_payment;
        public static int payment_error_not_authorized = R.string.payment_error_not_authorized;
        public static int payment_error_service_unavailable = R.string.payment_error_service_unavailable;
        public static int payment_error_ban = R.string.payment_error_ban;
        public static int payment_error_payment = R.string.payment_error_payment;
        public static int payment_error_parameter = R.string.payment_error_parameter;
        public static int payment_error_invalid_wechat_account = R.string.payment_error_invalid_wechat_account;
        public static int payment_error_other = R.string.payment_error_other;
        public static int starting_purchase = R.string.starting_purchase;
        public static int verifying_purchase = R.string.verifying_purchase;
        public static int already_pay_for_product = R.string.already_pay_for_product;
        public static int sending_sms_code = R.string.sending_sms_code;
        public static int login_error_sms = R.string.login_error_sms;
        public static int phone_number_not_consistent = R.string.phone_number_not_consistent;
        public static int get_sms_code_again = R.string.get_sms_code_again;
        public static int register_phone_number_error = R.string.register_phone_number_error;
        public static int login_in_progress = R.string.login_in_progress;
        public static int get_sms_code = R.string.get_sms_code;
        public static int send_sms_code = R.string.send_sms_code;
        public static int login_success = R.string.login_success;
        public static int payment_error_network = R.string.payment_error_network;
        public static int login_error_user_cancel = R.string.login_error_user_cancel;
        public static int login_error_device_limit_namibox = R.string.login_error_device_limit_namibox;
        public static int login_error_device_limit = R.string.login_error_device_limit;
        public static int login_error_invalid_account = R.string.login_error_invalid_account;
        public static int login_error_other = R.string.login_error_other;
        public static int get_sms_code_failure = R.string.get_sms_code_failure;
    }

    /**
     * Animation IDs for fading an activity in and out.
     */
    public static class anim implements ActionInfoMarker {
        public static int activity_fade_in = R.anim.activity_fade_in;
        public static int activity_fade_out = R.anim.activity_fade_out;
    }

    /**
     * Color IDs. The int is a resource ID, not an ARGB value, so it has to be resolved through the
     * resources before it can be used as a color.
     */
    public static class color implements ActionInfoMarker {
        public static int white = R.color.white;
        public static int payment_light_orange = R.color.payment_light_orange;
    }

    /**
     * View IDs: the payment-method entries, from alipay through baiduspeaker, sit in one flat
     * group next to the list-item and login-form IDs. Java requires every field name within this
     * class to be unique.
     */
    public static class id implements ActionInfoMarker {
        public static int btn_back = R.id.btn_back;
        public static int alipay = R.id.alipay;
        public static int alipay_native = R.id.alipay_native;
        public static int wechat = R.id.wechat;
        public static int wechat_native = R.id.wechat_native;
        public static int huawei = R.id.huawei;
        public static int oppo = R.id.oppo;
        public static int vivo = R.id.vivo;
        public static int mi = R.id.mi;
        public static int mitv = R.id.mitv;
        public static int huantv = R.id.huantv;
        public static int dangbeitv = R.id.dangbeitv;
        public static int hisensetv = R.id.hisensetv;
        public static int baiduspeaker = R.id.baiduspeaker;
        public static int root = R.id.root;
        public static int name = R.id.name;
        public static int price = R.id.price;
        public static int discount = R.id.discount;
        public static int check_box = R.id.check_box;
        public static int txt_phone_number = R.id.txt_phone_number;
        public static int txt_sms_code = R.id.txt_sms_code;
        public static int btn_sms_code = R.id.btn_sms_code;
        public static int btn_register = R.id.btn_register;
        public static int error_hint = R.id.error_hint;

        public static int listview_pay = R.id.listview_pay;
        public static int login_out = R.id.login_out;
        public static int user = R.id.user;
    }

    /**
     * Drawable IDs, used the same way as the other groups.
     */
    public static class drawable implements ActionInfoMarker {
        public static int rect_grey = R.drawable.rect_grey;
        public static int btn_smscode_active = R.drawable.btn_smscode_active;
    }
}
