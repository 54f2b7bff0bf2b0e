package com.miralor.aimi.data.model;

import java.util.List;

/**
 * One page of a paged list, as the server sends it: the items, the total count, the size of
 * this page and where the page stands.
 */
public class PageModel<T> {

    private List<T> list;
    private int total;
    private int size;
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
