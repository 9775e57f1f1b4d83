package app.api;

import com.obmebex.ws.data.v3.OssToken;
import com.obmebex.ws.data.v3.OssUrl;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.Call;

/**
 * Each call carries the device id, user token and device time as form fields, with the user id in
 * the path. Only the download URL request adds oss_file_name, and a null field value is left out
 * of the form.
 */
public interface OssApi {

    /**
     * 获取最新的 OSS Token 信息
     *
     * @param userId      用户 id
     * @param deviceId    设备号
     * @param userToken   用户 token
     * @param deviceTime      设备时间
     */
    @FormUrlEncoded
    @POST("v3.0/oss/{user_id}/token/sync")
    Call<OssToken> syncOssToken(
            @Path("user_id") String userId,
            @Field("device_id") String deviceId,
            @Field("user_token") String userToken,
            @Field("device_time") String deviceTime
    );

    /**
     * 获取 oss 文件下载 url
     *
     * @param userId      用户 id
     * @param deviceId    设备号
     * @param userToken   用户 token
     * @param deviceTime      设备时间
     * @param fileName    oss 文件名
     */
    @FormUrlEncoded
    @POST("v3.0/oss/{user_id}/url/download")
    Call<OssUrl> getOssDownloadUrl(
            @Path("user_id") String userId,
            @Field("device_id") String deviceId,
            @Field("user_token") String userToken,
            @Field("device_time") String deviceTime,
            @Field("oss_file_name") String fileName
    );
}
