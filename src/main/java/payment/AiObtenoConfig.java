package payment;

import app.config2.Environment2;

/**
 * <p>
 * AiObteno 接口地址配置
 * </p>
 */

public class AiObtenoConfig {

    /**
     * Computed once when this class loads, so later changes to apiUrl are not seen.
     */
    public static final String AIPHONICS_BASE_URL = Environment2.apiUrl + "/aiphonics/v2.0";

}
