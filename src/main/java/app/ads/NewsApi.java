/*
 * Retrofit interface whose getNews issues a GET against a path relative to the ApiClient base URL,
 * parsed as a CategoryResponse.
 */
package app.ads;

import com.evsatix.feed.model.CategoryResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NewsApi {
    @GET("api/json/get/N1jZCaHm_")
    Call<CategoryResponse> getNews();
}
