/*
 * Extends DataResponse with pagination metadata read by Gson; the total count may arrive as
 * total_items_count or as count. Page numbers come either from explicit fields or from the page
 * parameter of the next and previous links. withItems copies this metadata onto a new item list.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.utils.ApiUtilsKtKt;

public class PagedResponse<T> extends DataResponse<T> {

    @SerializedName(alternate = {"count"}, value = "total_items_count")
    private final Integer totalItemsCount;

    @SerializedName("page_number")
    private final Integer pageNumber;

    @SerializedName("page_size")
    private final Integer pageSize;

    @SerializedName("total_pages_count")
    private final Integer totalPagesCount;

    @SerializedName("next")
    private final String next;

    @SerializedName("previous")
    private final String previous;

    public PagedResponse(List<? extends T> items, Integer pageNumber, Integer pageSize, Integer totalPagesCount, Integer totalItemsCount, String previous, String next) {
        super(items);
        Intrinsics.checkNotNullParameter(items, "items");
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.totalPagesCount = totalPagesCount;
        this.totalItemsCount = totalItemsCount;
        this.previous = previous;
        this.next = next;
    }

    // Uses the explicit page number, or derives it from the "page" parameter of the previous link.
    public final int getPageIndex() {
        // Example: with no page_number and a previous link whose page parameter is 3, the result
        // is 4; with neither, 1 is returned. A non-numeric parameter makes parseInt throw
        // NumberFormatException.
        Integer pageNumber = this.pageNumber;
        if (pageNumber == null) {
            String previous = this.previous;
            String queryParam = previous != null ? ApiUtilsKtKt.getPageParam(previous) : null;
            Integer previousPage = queryParam != null ? Integer.parseInt(queryParam) : null;
            if (previousPage != null) {
                pageNumber = Integer.valueOf(previousPage.intValue() + 1);
            } else {
                pageNumber = null;
            }
        }
        return pageNumber != null ? pageNumber.intValue() : 1;
    }

    public final Integer getNextPage() {
        // Returns null when there is no next link or getPageParam yields null. A non-numeric value
        // throws from parseInt.
        String next = this.next;
        if (next != null) {
            String queryParam = ApiUtilsKtKt.getPageParam(next);
            Integer nextPage = queryParam != null ? Integer.valueOf(Integer.parseInt(queryParam)) : null;
            if (nextPage != null) {
                return nextPage;
            }
        }
        return null;
    }

    public final Integer getPageNumber() {
        return this.pageNumber;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final PagedResponse<T> withItems(List<? extends T> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Keeps every pagination field as is, so page numbers and links still describe the
        // original page while the items change.
        return new PagedResponse<>(items, this.pageNumber, this.pageSize, this.totalPagesCount, this.totalItemsCount, this.previous, this.next);
    }
}
