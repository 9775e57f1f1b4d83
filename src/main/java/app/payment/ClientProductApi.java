package app.payment;

import com.obmebex.ws.auth.data.v2.ClientProduct;

import callback.ResultCallback;

import java.util.List;

/**
 * 支付渠道设置
 */
public interface ClientProductApi {

    /** 获取所有产品名*/
    void fetchProductIds(
            String appId,
            ResultCallback<List<String>> callback);

    /** 查应用的所有clientProducts */
    void fetchClientProducts(
            String family,
            ResultCallback<List<ClientProduct>> callback);


    /** 查某应用的产品名 */
    void fetchProductNames(
            String appId,
            String productType,
            ResultCallback<List<String>> callback);
    
    /** 查某家长名下所有clientProducts */
    void fetchClientProducts(
    		String appId,
    		String userId,
    		String productType,
    		ResultCallback<List<ClientProduct>> callback);

    /** 按productId查clientProducts */
    void fetchClientProductsById(
            String appId,
            String productId,
            ResultCallback<List<ClientProduct>> callback);
}
