/*
 * ApiResponse carrying a list of CdkeyInfo on success or a Throwable on failure; the constructor
 * chosen sets isSuccess.
 */
package response;

import com.obmebex.ws.payment.data.v2_0.CdkeyInfo;

import java.util.List;

public class CdkeyListResult extends ApiResponse<List<CdkeyInfo>> {
    public CdkeyListResult(List<CdkeyInfo> response){
        super(response);
    }

    public CdkeyListResult(Throwable error){
        super(error);
    }
}
