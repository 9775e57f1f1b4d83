package result;

import com.obmebex.lib.payment.AndroidResource;

import lib.rmad.app.AppHolder;

/**
 * The outcome of a payment: status 0 for success, 1 for failure, an error code and a message to
 * show. Without a message of its own, a failure shows the text of its error code.
 */
public class PaymentResult {

    /** Texts of the error codes 1 to 11, in code order. */
    private static final int[] ERROR_TEXTS = {
            AndroidResource.string.payment_error_other,
            AndroidResource.string.payment_error_network,
            AndroidResource.string.payment_error_server_validation,
            AndroidResource.string.payment_error_product_unavailable,
            AndroidResource.string.payment_error_user_cancel_payment,
            AndroidResource.string.payment_error_not_authorized,
            AndroidResource.string.payment_error_service_unavailable,
            AndroidResource.string.payment_error_ban,
            AndroidResource.string.payment_error_payment,
            AndroidResource.string.payment_error_parameter,
            AndroidResource.string.payment_error_invalid_wechat_account,
    };

    private final int status;
    private final int code;
    private final String message;

    public PaymentResult(int status) {
        this(status, 0, null);
    }

    public PaymentResult(int status, int code) {
        this(status, code, null);
    }

    public PaymentResult(int status, String message) {
        this(status, 0, message);
    }

    public PaymentResult(int status, int code, String message) {
        this.status = status;
        this.code = code;
        this.message = message != null ? message : errorText(code);
    }

    private static String errorText(int code) {
        if (code < 1 || code > ERROR_TEXTS.length || AppHolder.getApplication() == null) {
            return null;
        }
        return AppHolder.getApplication().getString(ERROR_TEXTS[code - 1]);
    }

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return status == 0;
    }
}
