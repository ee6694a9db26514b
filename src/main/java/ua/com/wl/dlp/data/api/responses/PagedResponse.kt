/*
 * Adds nullable paging metadata from the server to the item list, and derives the current and next
 * page numbers either from explicit fields or from the previous and next page URLs.
 */
package ua.com.wl.dlp.data.api.responses

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.utils.getPageParam

open class PagedResponse<T>(
    items: List<T>,
    @SerializedName("page_number") private val pageNumber: Int?,
    @SerializedName("page_size")
    private val countPerPage: Int?,
    @SerializedName("total_pages_count")
    private val totalPagesCount: Int?,
    @SerializedName(
        "total_items_count",
        alternate = ["count"]
    )
    private val totalItemsCount: Int?,
    @SerializedName("previous") private val prevPageUrl: String?,
    @SerializedName("next") private val nextPageUrl: String?
) : CollectionResponse<T>(items) {

    fun getCountPerPage(): Int? {
        return countPerPage
    }

    // Without an explicit page number, the page after the previous one is assumed, else the first
    fun resolvePageNumber(): Int {
        val fromCurrentPage = pageNumber
        // Example: with page_number 4, the result is 4 whatever the URLs say; with page_number
        // null and a previous URL giving 2, it is 3; with neither present, it is 1.
        return fromCurrentPage ?: prevPageUrl?.let { getPageParam(it) }?.toInt()?.plus(1) ?: 1
    }

    /**
     * Null when there is no next URL; unlike resolvePageNumber, it adds nothing to the value read
     * from the URL.
     */
    fun getNextPageNumber() = nextPageUrl?.let { getPageParam(it) }?.toInt()

    fun getPageNumber() = pageNumber

    fun getTotalItemsCount() = totalItemsCount

    fun getTotalPagesCount() = totalPagesCount

    /**
     * Keeps every paging field, so only the item list differs from this response.
     */
    fun withItems(items: List<T>): PagedResponse<T> = PagedResponse(
        items,
        pageNumber,
        countPerPage,
        totalPagesCount,
        totalItemsCount,
        prevPageUrl,
        nextPageUrl
    )
}
