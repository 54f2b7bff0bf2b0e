/*
 * Lets a pager page pass its FeedImage to the screen that hosts it.
 */
package com.miralor.aimi.ui.feed.images;

import com.miralor.aimi.data.model.FeedImage;

public interface FeedImageClickListener {
    void onImageClicked(FeedImage feedImage);
}
