package com.miralor.aimi.widget.footrecyclerview;

/**
 * Called once for each non-null adapter set, with a new foot view, before the adapter is attached.
 */
public interface FootViewListener {

    /**
     * @param footView the foot view created for the list
     */
    void onFootViewReady(IFootView footView);

}
