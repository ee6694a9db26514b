package ua.com.wl.dlp.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.wl.dlp.data.api.responses.DataResponse
import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.BalanceChangeResponse
import ua.com.wl.dlp.data.api.responses.news.ArticleResponse
import ua.com.wl.dlp.data.api.responses.news.BaseArticleResponse

/**
 * News calls all go with the stored token.
 */
internal interface NewsFeedApiV2 {
    /**
     * Get the list of the app's news which is based on page scheme.
     */
    @GET("/api/mobile/v2/news/")
    suspend fun getNews(
        @Query("city") cityId: Long?,
        @Query("shop") shopId: Long?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<DataResponse<PagedResponse<BaseArticleResponse>>>

    /**
     * Get detail information about a news-article by its id.
     */
    @GET("/api/mobile/v2/news/{article_id}/")
    suspend fun getArticle(
        @Path("article_id") articleId: Long
    ): Response<DataResponse<ArticleResponse>>

    /**
     * Mark the app's news-article as viewed.
     *
     * @return balance change via [DataResponse]
     */
    @POST("/api/mobile/v2/news/{item_id}/view/")
    suspend fun markNewsViewed(
        @Path("item_id") id: Long
    ): Response<DataResponse<BalanceChangeResponse>>
}
