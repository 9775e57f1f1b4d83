package result;

import com.obmebex.lib.payment.AndroidResource;

import lib.rmad.app.AppHolder;

/**
 * The outcome of a log-in or restore: status 0 for success, 1 for failure, with an error code whose
 * text is the message to show.
 */
public class PaymentStatus {

    /** Texts of the codes 0 (success) to 6, in code order. */
    private static final int[] TEXTS = {
            AndroidResource.string.login_success,
            AndroidResource.string.login_error_network,
            AndroidResource.string.login_error_sms,
            AndroidResource.string.login_error_user_cancel,
            AndroidResource.string.login_error_device_limit,
            AndroidResource.string.login_error_device_limit_namibox,
            AndroidResource.string.login_error_invalid_account,
    };

    private final int status;
    private final int code;

    public PaymentStatus(int status) {
        this(status, 0);
    }

    public PaymentStatus(int status, int code) {
        this.status = status;
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        if (AppHolder.getApplication() == null) {
            return null;
        }
        int text = (code >= 0 && code < TEXTS.length) ? TEXTS[code] : AndroidResource.string.login_error_other;
        return AppHolder.getApplication().getString(text);
    }
}
