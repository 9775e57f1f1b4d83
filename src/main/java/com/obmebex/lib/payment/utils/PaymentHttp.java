/*
 * Wraps OkHttp for asynchronous GET and form POST requests, each on a new client from
 * TrustedHttpClients. Results arrive on an OkHttp callback thread. onFailure handles network
 * errors, and onResponse receives an HttpResponse wrapper. The wrapper's read methods return null
 * unless the status is 2xx and a body exists. It reads the live OkHttp body lazily, so callers
 * must read it inside onResponse.
 */
package com.obmebex.lib.payment.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import com.obmebex.gdx.net.security.TrustedHttpClients;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PaymentHttp {
    
    /**
     * A null callback still runs the request and closes the response.
     */
    public static void get( String url, final ResponseCallback callback ) {
        Request request = new Request.Builder().url( url ).build();
        OkHttpClient client = TrustedHttpClients.createClient();
        client.newCall( request ).enqueue( new Callback() {
            @Override
            public void onFailure( Call call, IOException exception ) {
                if ( callback != null ) {
                    callback.onFailure();
                }
            }
            
            @Override
            public void onResponse( Call call, Response response ) throws IOException {
                if ( callback != null ) {
                    callback.onResponse( wrapResponse( response ) );
                }
                
                // Closes the body after the callback returns, so a stream taken from openStream
                // cannot be read after onResponse ends.
                if ( response.body() != null ) {
                    response.body().close();
                }
            }
        } );
    }
    
    /**
     * OkHttp lets a response body be consumed once, so use only one of readString, readBytes or
     * openStream per response.
     */
    private static HttpResponse wrapResponse( final Response response ) {
        return new HttpResponse() {
            @Override
            public InputStream openStream() {
                if ( response.body() != null ) {
                    // A non-2xx reply gives null, so error bodies are never exposed; for example,
                    // a 404 reports getStatusCode 404 but readString returns null.
                    if ( isSuccessful() ) {
                        return response.body().byteStream();
                    }
                }
                return null;
            }
            
            @Override
            public byte[] readBytes() {
                if ( response.body() != null ) {
                    if ( isSuccessful() ) {
                        try {
                            return response.body().bytes();
                        } catch ( IOException e ) {
                            return null;
                        }
                    }
                }
                return null;
            }
            
            @Override
            public int getStatusCode() {
                return response.code();
            }
            
            @Override
            public String readString() {
                if ( response.body() != null ) {
                    if ( isSuccessful() ) {
                        try {
                            return response.body().string();
                        } catch ( IOException e ) {
                            return null;
                        }
                    }
                }
                return null;
            }
        };
    }
    
    /**
     * Each map entry becomes one form field; a null map throws before any request is built.
     */
    public static void postForm( final String url, Map<String, String> params, final FormCallback callback ) {
        OkHttpClient client = TrustedHttpClients.createClient();
        FormBody.Builder form = new FormBody.Builder();
        for ( Map.Entry<String, String> entry : params.entrySet() ) {
            form.add( entry.getKey(), entry.getValue() );
        }
        FormBody postForm = form.build();
        // The explicit Content-Type header matches the media type a FormBody already carries.
        client.newCall( new Request.Builder().url( url ).header( "Content-Type", "application/x-www-form-urlencoded" ).post( postForm ).build() ).enqueue(
                new Callback() {
                    @Override
                    public void onFailure( Call call, IOException exception ) {
                        if ( callback != null ) {
                            callback.onFailure();
                        }
                    }
                    
                    @Override
                    public void onResponse( Call call, Response response ) throws IOException {
                        // Unlike get, this path does not close the response, so the body is left
                        // to the callback to consume.
                        if ( callback != null ) {
                            callback.onResponse( wrapResponse( response ) );
                        }
                    }
                } );
    }
    
    public interface ResponseCallback {
        
        void onResponse( HttpResponse response );
        
        void onFailure();
    }
    
    public interface FormCallback {
        
        void onResponse( HttpResponse response );
        
        void onFailure();
    }
    
    public interface DownloadCallback {
        
        void onSuccess();
        
        void onError( String error );
        
        void onProgress( float progress );
    }
    
    public static abstract class HttpResponse {
        
        public abstract int getStatusCode();
        
        /**
         * Treats 200 through 299 as success: 204 counts, while 304 and 400 do not.
         */
        public boolean isSuccessful() {
            int code = getStatusCode();
            return code >= 200 && code < 300;
        }
        
        public abstract String readString();
        
        public abstract byte[] readBytes();
        
        public abstract InputStream openStream();
        
    }
    
}
