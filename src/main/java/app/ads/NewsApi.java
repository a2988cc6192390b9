package app.ads;

import app.model.news.NewsResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Resolved against the base URL that ApiClient.getClient sets.
 */
public interface NewsApi {
    @GET("api/json/get/N1jZCaHm_")
    Call<NewsResponse> getNews();
}
