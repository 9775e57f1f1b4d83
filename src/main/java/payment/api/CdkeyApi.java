package payment.api;

import com.obmebex.lib.gdx.core.data.web.StringResponse;
import com.obmebex.ws.payment.data.v2_0.CdkeyInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 兑换码接口
 */
public interface CdkeyApi {
    /**
     * Verify cdkey.
     */
    @GET("v2.0/cdkey/verify/{cdkey}")
    Call<StringResponse> verifyCdkey(
            @Path("cdkey") String cdkey
    );

    /**
     * Get cdkey by list.
     */
    @GET("v2.0/cdkey/list/{uid}")
    Call<List<CdkeyInfo>> listCdkeys(
            @Path("uid") String uid,
            @Query("version") String version
    );
}
