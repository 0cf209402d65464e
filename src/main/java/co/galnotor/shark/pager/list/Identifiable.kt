package co.galnotor.shark.pager.list

/**
 * Implement it on your list objects backed by BindingListAdapter to make adapter working properly.
 */
interface Identifiable {
    /**
     * DiffUtil matches rows by this value, so it must stay stable and unique per item.
     */
    val id: String
}
