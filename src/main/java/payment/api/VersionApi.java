package payment.api;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 版本接口
 */
public interface VersionApi {
    /**
     * Get version info.
     */
    @GET("version")
    Call<String> getVersion();
}
