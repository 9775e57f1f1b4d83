/*
 * Moves objects between Alibaba Cloud OSS buckets and local files, using credentials built from
 * short-lived STS tokens. The shared client exists only after deleteObject has fetched credentials
 * and built it on the plugin thread executor. initialize clears the client, and isAvailable
 * reports whether it is set. uploadFile and downloadFile fail at once when there is no client.
 * Otherwise they go through ensureCredentials, which refetches the token when it is missing or
 * near expiry and installs it on the client before the transfer runs on the executor. Results and
 * failures go back through the caller's callback, which may be null.
 */
package com.obmebex.lib.gdx.android.plugin;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.plugin.IOssPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.ws.data.v3.OssToken;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import api.OssApi;
import callback.ResultCallback;

public class AliyunOssPlugin implements IOssPlugin {
    /**
     * Service endpoint passed to the OSSClient built in deleteObject.
     */
    private static final String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com/";

    /**
     * Source that can provide credentials asynchronously and report expiration state.
     */
    private interface CredentialSource {
        /**
         * True when current credentials are missing or expired.
         */
        boolean isExpired();

        /**
         * Fetch credentials asynchronously and invoke callback on success or failure.
         */
        void fetch(CredentialCallback callback);
    }

    /**
     * Callback invoked after credential fetch completes.
     */
    private interface CredentialCallback {
        /**
         * Receives a provider ready for OSSClient; callers either install it on the existing
         * client or build a new client with it.
         */
        void onCredentials(OSSCredentialProvider provider);

        /**
         * Receives the reason no credentials were obtained, such as the user not being logged in
         * or the token request failing.
         */
        void onFailure(Throwable e);
    }

    /**
     * Callback used by runtime OSS operations.
     */
    private interface OssOperationCallback {
        /**
         * Called once credentials are current, so the caller may start its transfer.
         */
        void onSuccess();

        void onFailure(Throwable e);
    }

    /**
     * STS token credential source backed by the OSS token API.
     */
    private static class StsTokenProvider implements CredentialSource {

        /**
         * Last token received from the token API; it is null until the first successful fetch,
         * which makes isExpired report true.
         */
        private OssToken token;

        @Override
        public boolean isExpired() {
            // Expiration time is compared in seconds with a 60-second margin. A token expiring at
            // 1000 s is still valid at 940 s (1000 < 1000 is false) but counts as expired at 941 s
            // (1000 < 1001).
            return token == null || token.getExpirationTime() < System.currentTimeMillis() / 1000 + 60;
        }

        @Override
        public void fetch(CredentialCallback callback) {
            // Tokens are requested for the user id and app id, so fetching needs a logged-in
            // account; otherwise the callback gets a failure at once.
            if (PluginBase.accountService.isLoggedIn()) {
                PluginBase.typedCache.get(OssApi.class).syncOssToken(String.valueOf(PluginBase.accountService.getUserInfo().getUserId()), Plugins.cloudService.getAppId(), new ResultCallback<OssToken>() {

                    @Override
                    public void onSuccess(OssToken token) {
                        // The token is stored before the callback runs, so isExpired already sees
                        // the new expiry during any follow-up call.
                        StsTokenProvider.this.token = token;
                        OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(token.getAccessKeyId(), token.getAccessKeySecret(), token.getSecurityToken());
                        callback.onCredentials(provider);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Wraps the API error so the callback gets a message naming the token
                        // request, with the cause attached.
                        callback.onFailure(new AppRuntimeException("fail to get oss sync token", e));
                    }
                });
            } else {
                if (callback != null) {
                    callback.onFailure(new AppRuntimeException("User is not logged in"));
                }
            }
        }
    }

    /**
     * Credential source that is refetched once five minutes have passed.
     */
    private static class TimedAnonymousCredentials implements CredentialSource {
        private static final String EMPTY = "";
        private static final long EXPIRY_MS = 5 * 60 * 1000;
        private long lastFetchMillis;

        @Override
        public boolean isExpired() {
            return System.currentTimeMillis() - lastFetchMillis > EXPIRY_MS;
        }

        @Override
        public void fetch(CredentialCallback callback) {
            lastFetchMillis = System.currentTimeMillis();
            callback.onCredentials(new OSSAuthCredentialsProvider(EMPTY));
        }
    }

    /**
     * Fixed at construction to the STS token source and shared by ensureCredentials and
     * deleteObject.
     */
    private final CredentialSource credentials;
    /**
     * Shared client; it is null after initialize and until deleteObject's executor task assigns a
     * new one, and the transfer helpers read it without locking.
     */
    private OSSClient client;

    public AliyunOssPlugin() {
        credentials = new StsTokenProvider();
    }

    /**
     * Runs the callback straight away while the token is valid. Otherwise it fetches a new token
     * and installs it on the existing client first, so it expects client to be set; uploadFile and
     * downloadFile check that through isAvailable before calling.
     */
    private void ensureCredentials(OssOperationCallback callback) {
        if (credentials.isExpired()) {
            credentials.fetch(new CredentialCallback() {
                @Override
                public void onCredentials(OSSCredentialProvider provider) {
                    client.updateCredentialProvider(provider);
                    callback.onSuccess();
                }

                @Override
                public void onFailure(Throwable e) {
                    callback.onFailure(e);
                }
            });
        } else {
            callback.onSuccess();
        }
    }

    /**
     * Streams the object body into the file in 8 KB chunks and returns the object's metadata. An
     * I/O error while reading or writing is rethrown as ClientException with the original cause.
     */
    private ObjectMetadata downloadObject(GetObjectRequest request, File file) throws ClientException, ServiceException {
        GetObjectResult getObjectResult = client.getObject(request);
        BufferedOutputStream outputStream = null;
        final ObjectMetadata metadata;

        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            byte[] buffer = new byte[8192];
            int len;
            // Reads until the stream returns -1 at end of content, and writes only the len bytes
            // each read actually filled.
            while ((len = getObjectResult.getObjectContent().read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            // Metadata is taken only after the whole body has been copied.
            metadata = getObjectResult.getMetadata();
        } catch (IOException e) {
            com.aliyun.oss.common.utils.LogUtils.logException("Cannot read object content stream: ", e);
            throw new ClientException(com.aliyun.oss.internal.OSSUtils.OSS_RESOURCE_MANAGER.getString("CannotReadContentStream"), e);
        } finally {
            IOUtils.safeClose(outputStream);
            IOUtils.safeClose(getObjectResult.getObjectContent());
        }

        return metadata;
    }

    private byte[] getObjectBytes(GetObjectRequest request) throws IOException, ClientException, ServiceException {

        GetObjectResult getObjectResult = client.getObject(request);

        return IOUtils.readStreamAsBytesArray(getObjectResult.getObjectContent());

    }

    /**
     * Creates missing parent directories first so FileOutputStream can open the target; an
     * existing file is overwritten.
     */
    private void downloadToFile(String sourceBucketName, String sourceObjectName, FileHandle targetFile) throws ClientException, ServiceException {
        targetFile.parent().mkdirs();

        GetObjectRequest request = new GetObjectRequest(sourceBucketName, sourceObjectName);
        request.setIsAuthorizationRequired(true);
        downloadObject(request, targetFile.file());
    }

    private boolean objectExists(String storageBucket, String storageObjectName) throws Exception {
        return client.doesObjectExist(storageBucket, storageObjectName);
    }

    private byte[] downloadBytes(String storageBucket, String storageObjectName) throws Exception {
        GetObjectRequest getObjectRequest = new GetObjectRequest(storageBucket, storageObjectName);
        return getObjectBytes(getObjectRequest);
    }

    private void uploadBytes(String storageBucket, String storageObjectName, byte[] data) throws Exception {
        PutObjectRequest putObjectRequest = new PutObjectRequest(storageBucket, storageObjectName, data);
        client.putObject(putObjectRequest);
    }

    /**
     * Uploads from the file's absolute path instead of reading the file into memory; downloadFile
     * calls this overload.
     */
    private void uploadFile(String storageBucket, String storageObjectName, FileHandle sourceFile) throws ClientException, ServiceException {
        PutObjectRequest putObjectRequest = new PutObjectRequest(storageBucket, storageObjectName, sourceFile.file().getAbsolutePath());
        client.putObject(putObjectRequest);
    }


    /**
     * Drops any existing client, so isAvailable is false until deleteObject builds a new one.
     */
    @Override
    public void initialize() {
        client = null;
    }

    @Override
    public boolean isAvailable() {
        return client != null;
    }

    /**
     * Checks that the object exists and, if it does, writes its content into fileHandle on the
     * executor thread. A missing object is reported as ObjectNotFoundException with the key in its
     * message.
     */
    @Override
    public void uploadFile(final String bucket, final String objectKey, final FileHandle fileHandle, final UploadCallback callback) {
        // Without a client there is nothing to install credentials on, so the call fails before
        // ensureCredentials.
        if (!isAvailable()) {
            if (callback != null) {
                callback.onFailure(new AppRuntimeException("Oss is not available"));
            }
            return;
        }

        ensureCredentials(new OssOperationCallback() {
            @Override
            public void onSuccess() {
                // Network work is posted to the executor so the caller's thread does not block.
                // Exceptions from the existence check or the download reach the callback instead
                // of escaping the task.
                Plugins.threadExecutor.post(() -> {
                    try {
                        boolean exists = objectExists(bucket, objectKey);
                        if (!exists) {
                            if (callback != null) {
                                callback.onFailure(new ObjectNotFoundException(objectKey + " doesn't exist"));
                            }
                        } else {
                            downloadToFile(bucket, objectKey, fileHandle);
                            if (callback != null) {
                                callback.onSuccess();
                            }

                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Throwable e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });

    }

    /**
     * Puts the local file into the bucket under objectKey on the executor thread, after the same
     * availability check and credential refresh as uploadFile.
     */
    @Override
    public void downloadFile(final String bucket, final String objectKey, final FileHandle fileHandle, final DownloadCallback callback) {
        if (!isAvailable()) {
            if (callback != null) {
                callback.onFailure(new AppRuntimeException("OSS is not connected."));
            }
            return;
        }

        ensureCredentials(new OssOperationCallback() {
            @Override
            public void onSuccess() {
                Plugins.threadExecutor.post(() -> {
                    try {
                        // With three arguments this resolves to the private overload that puts the
                        // file, not to the public four-argument uploadFile.
                        uploadFile(bucket, objectKey, fileHandle);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Throwable e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });

    }

    /**
     * When the user is logged in, this fetches a fresh token without checking expiry and then
     * replaces the shared client with one built from it. This is the only place client gets a
     * non-null value, so it must succeed before uploadFile or downloadFile can work.
     */
    @Override
    public void deleteObject(final DeleteCallback deleteCallback) {
        if (PluginBase.accountService.isLoggedIn()) {
            credentials.fetch(new CredentialCallback() {
                @Override
                public void onCredentials(OSSCredentialProvider provider) {
                    Plugins.threadExecutor.post(() -> {
                        // New client settings: 10 s connect and socket timeouts, up to 50
                        // concurrent requests and 3 retries for a failed request.
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(10 * 1000);
                        conf.setSocketTimeout(10 * 1000);
                        conf.setMaxConcurrentRequest(50);
                        conf.setMaxErrorRetry(3);
                        // The cast requires the libGDX app to be the Android backend, because the
                        // Android client takes the activity as its context.
                        client = new OSSClient(((GdxAndroidApplication) Gdx.app).getActivity(), ENDPOINT, provider, conf);
                        // Success is reported only after client is assigned, so isAvailable is
                        // already true inside the callback.
                        if (deleteCallback != null) {
                            deleteCallback.onSuccess();
                        }
                    });
                }

                @Override
                public void onFailure(Throwable e) {
                    if (deleteCallback != null) {
                        deleteCallback.onFailure(e);
                    }
                }
            });
        } else {
            if (deleteCallback != null) {
                deleteCallback.onFailure(new AppRuntimeException("User is not logged in."));
            }
        }
    }



}
