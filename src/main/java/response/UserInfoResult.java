/*
 * ApiResponse carrying a UserInfoV3 on success, or a Throwable describing the failure.
 */
package response;

import com.obmebex.ws.data.v3.UserInfoV3;

public class UserInfoResult extends ApiResponse<UserInfoV3> {
    public UserInfoResult(UserInfoV3 response){
        super(response);
    }

    public UserInfoResult(Throwable error){
        super(error);
    }
}
