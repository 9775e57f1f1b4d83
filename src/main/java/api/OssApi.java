package api;

import callback.ResultCallback;
import com.obmebex.ws.data.v3.OssToken;
import com.obmebex.ws.data.v3.OssUrl;

/**
 * The OSS web service (v3.0) as the app calls it: each call answers once through its callback.
 */
public interface OssApi {

    /** A temporary access token for the bucket. */
    void syncOssToken(String scope, String bucket, ResultCallback<OssToken> resultCallback);

    /** A signed download URL for an object of the bucket. */
    void getOssDownloadUrl(String scope, String bucket, String objectKey, ResultCallback<OssUrl> resultCallback);
}
