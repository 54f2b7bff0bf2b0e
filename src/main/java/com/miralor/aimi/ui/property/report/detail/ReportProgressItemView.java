/*
 * Renders one feedback entry as a title, a time and up to eight attachment images in two groups of
 * four, and opens the images in an ImageWatcher when one is tapped. The constructor inflates the
 * layout, binds its views and builds two index-aligned lists of image slots and their cards.
 * bindFeedbackBean then fills them, and bindWpFeedBack converts a GoldenKeyFeed entry into the
 * same bean first. showImage depends on state left by bindFeedbackBean: the watcher it was given
 * and the loaded views and names it collected.
 */
package com.miralor.aimi.ui.property.report.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.GoldenKeyFeed;
import com.miralor.aimi.data.model.Suggestion;
import com.miralor.aimi.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportProgressItemView extends FrameLayout {


    /**
     * Filled by bindFeedbackBean in slot order, one entry per loaded image, so index i here and in
     * attachmentNames refer to the same picture; showImage hands both lists to the watcher.
     */
    private ArrayList<ImageView> loadedImageViews = new ArrayList<>();
    private ArrayList<String> attachmentNames = new ArrayList<>();
    /**
     * Assigned on every bind, even when the bean is null, and read by showImage.
     */
    private ImageWatcher imageWatcher;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.time)
    TextView mTime;

    @BindView(R.id.point)
    ImageView mPoint;
    @BindView(R.id.imageView2)
    ImageView mImageView2;
    @BindView(R.id.imageView1)
    ImageView mImageView1;
    @BindView(R.id.imageView3)
    ImageView mImageView3;

    //第一组图片
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.image3)
    ImageView mImage3;
    @BindView(R.id.image4)
    ImageView mImage4;
    @BindView(R.id.img_layout_1)
    LinearLayout mImgLayout1;
    //第二组图片
    @BindView(R.id.image5)
    ImageView mImage5;
    @BindView(R.id.image6)
    ImageView mImage6;
    @BindView(R.id.image7)
    ImageView mImage7;
    @BindView(R.id.image8)
    ImageView mImage8;
    @BindView(R.id.img_layout_2)
    LinearLayout mImgLayout2;

    @BindView(R.id.card_1)
    CardView mCard1;
    @BindView(R.id.card_2)
    CardView mCard2;
    @BindView(R.id.card_3)
    CardView mCard3;
    @BindView(R.id.card_4)
    CardView mCard4;
    @BindView(R.id.card_5)
    CardView mCard5;
    @BindView(R.id.card_6)
    CardView mCard6;
    @BindView(R.id.card_7)
    CardView mCard7;
    @BindView(R.id.card_8)
    CardView mCard8;

    /**
     * Index-aligned: position i holds image slot i+1 and card_i+1, which the loop in
     * bindFeedbackBean relies on to load a slot and show its card together.
     */
    List<ImageView> imageViews = new ArrayList<>();
    List<CardView> cardViews = new ArrayList<>();

    public ReportProgressItemView(@NonNull Context context) {
        this(context,null);
    }

    public ReportProgressItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportProgressItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate returns this view itself, so ButterKnife binds the
        // children now inside this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_repair_progerss, this, true);
        ButterKnife.bind(this, view);
        // The order of these adds sets slot order; image1 comes first so attachment 0 lands in the
        // first group.
        imageViews.add(mImage1);
        imageViews.add(mImage2);
        imageViews.add(mImage3);
        imageViews.add(mImage4);
        imageViews.add(mImage5);
        imageViews.add(mImage6);
        imageViews.add(mImage7);
        imageViews.add(mImage8);

        cardViews.add(mCard1);
        cardViews.add(mCard2);
        cardViews.add(mCard3);
        cardViews.add(mCard4);
        cardViews.add(mCard5);
        cardViews.add(mCard6);
        cardViews.add(mCard7);
        cardViews.add(mCard8);
    }



    /**
     * All eight slots share this handler; the watcher gets the tapped view plus the views and
     * names collected while binding.
     */
    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7, R.id.image8})
    void showImage(View view) {
        imageWatcher.show((ImageView)view, loadedImageViews, attachmentNames);
    }

    /**
     * Copies each field of the feed entry into a new FeedbackBean so both kinds of entry render
     * through bindFeedbackBean.
     */
    public void bindWpFeedBack(GoldenKeyFeed.wpFeedBack feed, boolean isLast, boolean isHideFirst, ImageWatcher imageWatcher){
        Suggestion.FeedbackBean bean = new Suggestion.FeedbackBean();
        bean.setContent(feed.getContent());
        bean.setAttachments(feed.getAttachmentList());
        bean.setCreateby(feed.getCreateby());
        bean.setCreateon(feed.getCreateon());
        bean.setDelind(feed.getDelind());
        bean.setModifyby(feed.getModifyby());
        bean.setRefid(feed.getRefid());
        bean.setModifyon(feed.getModifyon());
        bean.setType(feed.getType());
        bean.setUuid(feed.getUuid());
        bean.setVersionno(feed.getVersionno());
        bean.setStage(feed.getStage());
        bindFeedbackBean(bean,isLast,isHideFirst,imageWatcher);
    }

    public void bindFeedbackBean(Suggestion.FeedbackBean bean, boolean isLast, boolean isHideFirst,ImageWatcher imageWatcher) {

        this.imageWatcher = imageWatcher;

        if (bean == null) {
            return;
        }

        // isLast sets the point to the primary colour and hides imageView3; isHideFirst hides
        // imageView1.
        if (isLast) {
            mPoint.setImageResource(R.color.colorPrimary);
            mImageView3.setVisibility(GONE);
        }
        if (isHideFirst) {
            mImageView1.setVisibility(GONE);
        }
        // Falls back to the stage only when content is empty and stage is not; with both empty,
        // the empty content is shown.
        if (TextUtils.isEmpty(bean.getContent()) && !TextUtils.isEmpty(bean.getStage())) {
            mTitle.setText(bean.getStage());
        } else {
            mTitle.setText(bean.getContent());
        }
        mTime.setText(bean.getCreateon());

        // Replaces a null list on the bean itself, so the caller's bean afterwards holds an empty
        // list.
        if (bean.getAttachments() == null) {
            bean.setAttachments(new ArrayList<>());
        }

        // Picks group visibility from the count: 0 hides both groups, 1 to 4 shows only the first,
        // 5 or more shows both; for example 6 images show both groups.
        int imgSize = bean.getAttachments().size();
        if (imgSize == 0) {
            mImgLayout1.setVisibility(View.GONE);
            mImgLayout2.setVisibility(View.GONE);
        } else if (imgSize < 5) {
            mImgLayout1.setVisibility(View.VISIBLE);
            mImgLayout2.setVisibility(View.GONE);
        } else {
            mImgLayout1.setVisibility(View.VISIBLE);
            mImgLayout2.setVisibility(View.VISIBLE);
        }
        // Walks all eight slots so unused ones are hidden; with 6 attachments cards 1 to 6 load
        // and show, cards 7 and 8 are hidden, and any attachment past the eighth is not shown.
        for (int i = 0; i < 8; i++) {
            if (i < imgSize) {
                // The attachment's name is what Glide loads as the image source.
                GlideUtils.getRequestManager(getContext()).load(bean.getAttachments().get(i).getName()).into(imageViews.get(i));
                cardViews.get(i).setVisibility(VISIBLE);
                loadedImageViews.add(imageViews.get(i));
                attachmentNames.add(bean.getAttachments().get(i).getName());
            }else {
                cardViews.get(i).setVisibility(GONE);
            }
        }

    }
}
