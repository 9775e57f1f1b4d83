package payment.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * User quest related apis.
 */
public interface UserQuestApi {

    /**
     * Mark specific quest finished.
     */
    @POST("v2.0/userQuest/{user_id}/{type_id}")
    @FormUrlEncoded
    Call<String> completeQuest(
            @Path("user_id") String userId,
            @Path("type_id") String typeId,
            @Field("quest_id") String questId
    );
}
