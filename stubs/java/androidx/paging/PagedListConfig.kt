/*
 * Stand-in for the Config function of paging-common-ktx 2.x (not served), not the library itself:
 * written for this project from its call in ChatViewModel.
 */
package androidx.paging

/** A PagedList.Config; the defaults are PagedList.Config.Builder's own. */
fun Config(
    pageSize: Int,
    prefetchDistance: Int = pageSize,
    enablePlaceholders: Boolean = true
): PagedList.Config = PagedList.Config.Builder()
    .setPageSize(pageSize)
    .setPrefetchDistance(prefetchDistance)
    .setEnablePlaceholders(enablePlaceholders)
    .build()
