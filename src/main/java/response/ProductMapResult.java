/*
 * ApiResponse whose success payload is a HashMap from String keys to ProductInfo.V1_1 entries,
 * while a failure carries a Throwable instead.
 */
package response;

import com.obmebex.gdx.plugin.payment.ProductInfo;

import java.util.HashMap;

public class ProductMapResult extends ApiResponse<HashMap<String, ProductInfo.V1_1>> {
    public ProductMapResult(HashMap<String, ProductInfo.V1_1> response){
        super(response);
    }

    public ProductMapResult(Throwable error){
        super(error);
    }
}
