package com.miralor.aimi.ui.feed.images;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseFragment;
import com.miralor.aimi.data.model.FeedImage;
import com.miralor.aimi.utils.GlideUtils;

/**
 * One pager page: it loads its FeedImage's url into mImage with Glide, and an image tap calls the
 * listener with that FeedImage. The image travels in the arguments bundle under "feed", while the
 * listener is only a field. A fragment rebuilt from its arguments alone therefore has no listener,
 * and taps do nothing because of the null check.
 */
public class FeedImagesFragment extends BaseFragment {
    @BindView(R.id.image)
    ImageView mImage;
    Unbinder unbinder;
    private FeedImage feedImage;
    private FeedImageClickListener listener;

    public static FeedImagesFragment newInstance(FeedImage feedImage, FeedImageClickListener listener) {
        FeedImagesFragment fragment = new FeedImagesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("feed", feedImage);
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(FeedImageClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_image, container, false);
        // The Unbinder is kept so onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, view);

        // The key must match the one used in newInstance. With no parcelable under it, feedImage
        // is null and no image is loaded.
        feedImage = getArguments().getParcelable("feed");

        if(feedImage != null){
            GlideUtils.getRequestManager(getContext()).load(feedImage.getUrl()).into(mImage);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base class has handled destroying the view, clearing mImage and the
        // click listener.
        unbinder.unbind();
    }

    @OnClick(R.id.image)
    void onImageClick(){
        // The click may pass a null feedImage if the argument was missing.
        if(listener != null) listener.onImageClicked(feedImage);
    }
}
