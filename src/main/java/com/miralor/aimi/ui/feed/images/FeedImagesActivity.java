/*
 * Shows the images of one feed item passed in the intent as "AIMI_FEED", one per page in a
 * ViewPager, with a caption "position/total  text" under the images. initData fills the header and
 * builds the adapter, then onCreate creates the presenter and asks it to load for the feed's uuid.
 * Results come back through the View2 methods, such as showImages, the message and error methods,
 * and onCommentPosted. Tapping an image either opens the image's target through ActionRouter or
 * toggles the toolbar and bottom bar. An RxBus subscription keeps token and profile current, and
 * it closes the screen on sign-out or an ImageEvent.
 */
package com.miralor.aimi.ui.feed.images;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.CommentBean;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.data.model.FeedImage;
import com.miralor.aimi.data.model.ShareModel;
import com.miralor.aimi.event.ImageEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.dialog.CommentDialog;
import com.miralor.aimi.ui.feed.comment.CommentActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class FeedImagesActivity extends BaseActivity implements FeedImagesContract.View2, ViewPager.OnPageChangeListener, FeedImageClickListener {

    @BindView(R.id.publisher_head_icon)
    CircleImageView mPublisherHeadIcon;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.toolbar_layout)
    LinearLayout mToolbarLayout;
    @BindView(R.id.comment_count)
    TextView mCommentCount;

    /**
     * Set only from the intent extra; it stays null when initData finishes the activity early, and
     * onCreate checks for that.
     */
    private AimiFeed feed;
    private FeedImagesAdapter adapter;
    /**
     * The list last passed to showImages; onPageSelected reads captions and the page total from
     * it.
     */
    private List<FeedImage> images;
    private FeedImagesContract.Presenter presenter;

    private Animation toolbarShowAnim;
    private Animation showBottomAnim;
    private Animation hideToolbarAnim;
    private Animation hideBottomAnim;

    /**
     * Holds the most recently shown dialog; each tap on input_comment replaces it with a new one.
     */
    private CommentDialog commentDialog;

    /**
     * When the intent or its extra is missing, this calls finish and returns with feed still null.
     * The listener is set before any addImages call, so every page fragment is created with this
     * activity as its click listener. The adapter is not attached to the pager until showImages
     * runs.
     */
    private void initData() {
        if (getIntent() == null || getIntent().getParcelableExtra("AIMI_FEED") == null) {
            finish();
            return;
        }
        feed = getIntent().getParcelableExtra("AIMI_FEED");
        adapter = new FeedImagesAdapter(getSupportFragmentManager());
        adapter.setListener(this);

        mBarTitle.setText(feed.getPublisher());
        mCommentCount.setText(String.valueOf(feed.getCommentcount()));
        mViewPager.addOnPageChangeListener(this);

        GlideUtils.getRequestManager(getActivityContext()).load(feed.getPublishericon()).into(mPublisherHeadIcon);
    }

    private void openComments() {
        Intent intent = new Intent(getActivityContext(), CommentActivity.class);
        // Only the feed's uuid is passed, under "AIMI_FEED_ID".
        intent.putExtra("AIMI_FEED_ID", feed.getUuid());
        startActivity(intent);
    }

    @Override
    public void onImageClicked(FeedImage feedImage) {
        // An image that has both a target type and a target uri is routed through ActionRouter. If
        // resolveIntent returns null, nothing starts, and the bars are still not toggled because
        // of the return.
        if (feedImage == null) return;
        if (!TextUtils.isEmpty(feedImage.getTargeturi()) && !TextUtils.isEmpty(feedImage.getTargeturitype())) {
            AimiExtra aimiExtra = new AimiExtra(feedImage.getTargeturitype(), feedImage.getTargeturi());
            Intent intent = ActionRouter.resolveIntent(getActivityContext(), aimiExtra);
            if (intent != null) startActivity(intent);
            return;
        }
        // Images without a target toggle the toolbar and bottom bar
        if(mToolbarLayout.getVisibility()==View.VISIBLE) {
            // INVISIBLE keeps the bars' space in the layout. The visibility is set before each
            // animation starts, so the bars end up in the state the animation leads to.
            mToolbarLayout.setVisibility(View.INVISIBLE);
            mToolbarLayout.startAnimation(hideToolbarAnim);
            mBottomLayout.setVisibility(View.INVISIBLE);
            mBottomLayout.startAnimation(hideBottomAnim);
        }else{
            mToolbarLayout.setVisibility(View.VISIBLE);
            mToolbarLayout.startAnimation(toolbarShowAnim);
            mBottomLayout.setVisibility(View.VISIBLE);
            mBottomLayout.startAnimation(showBottomAnim);
        }
    }

    @Override
    public void showMessageById(int msgId) {
        // The id is shown first and then passed to handleCertFailure; showErrorById does the same
        // two steps in the opposite order.
        showMessage(getString(msgId));
        ActionRouter.handleCertFailure(getActivityContext(), msgId);
    }

    @Override
    public void showImages(List<FeedImage> images) {
        // Pages are appended to the adapter before setAdapter. The caption for the first page is
        // set by calling onPageSelected(0) directly, and an empty list leaves mText as it was.
        this.images = images;
        adapter.addImages(images);
        mViewPager.setAdapter(adapter);
        if (!images.isEmpty()) onPageSelected(0);
    }

    @Override
    public void showMessage(String result) {
        showToast2(result);
    }

    @Override
    protected Disposable createDisposable() {
        // LoginEvent refreshes the token and profile used by later requests. SignedOutEvent or
        // ImageEvent closes this screen.
        return RxBus.getInstance().asObservable().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object result) throws Exception {
                if (result instanceof LoginEvent) {
                    // token and profile are not declared here; they are the inherited fields later
                    // read by loadComments and postComment.
                    token = ((LoginEvent) result).getToken();
                    profile = ((LoginEvent) result).getProfile();
                } else if (result instanceof SignedOutEvent || result instanceof ImageEvent) {
                    finish();
                }
            }
        });
    }

    @Override
    public void setPresenter(FeedImagesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to the share SDK instance for this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_images);
        ButterKnife.bind(this);
        // Colours the status bar black with alpha 0.
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.black), 0);
        initData();
        // initData may have finished the activity; without this return, the code below would
        // dereference a null feed.
        if (feed == null) return;
        // presenter is assigned only in setPresenter, so the next line depends on this constructor
        // having called it.
        new FeedImagePresenter(this);
        presenter.loadComments(token, feed.getUuid());

        toolbarShowAnim = AnimationUtils.loadAnimation(getActivityContext(), R.anim.anim_come_in_top);
        showBottomAnim = AnimationUtils.loadAnimation(getActivityContext(), R.anim.anim_come_in_bottom);
        hideToolbarAnim = AnimationUtils.loadAnimation(getActivityContext(), R.anim.anim_hide_in_top);
        hideBottomAnim = AnimationUtils.loadAnimation(getActivityContext(), R.anim.anim_hide_in_bottom);
    }

    @Override
    protected void onDestroy() {
        // Releases the share SDK instance and lets the presenter clean up before the base class
        // tears down.
        UMShareAPI.get(this).release();
        if (presenter != null) {
            presenter.onConfirm();
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: position 0 of 5 images gives pageNum "1/", total "1/5" and text "1/5  caption".
        String pageNum = position + 1 + "/";
        String total = pageNum + images.size();
        String text = total + "  " + images.get(position).getMediatext();
        SpannableString span = new SpannableString(text);
        // The span covers the range from the end of pageNum to the end of total, which is the
        // total count, so in "1/5" only the "5" is drawn at 0.8 size.
        span.setSpan(new RelativeSizeSpan(0.8f), pageNum.length(), total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mText.setText(span);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showErrorById(int errorMsgId) {
        // handleCertFailure receives the raw resource id before the message is shown.
        ActionRouter.handleCertFailure(getActivityContext(), errorMsgId);
        showError(getString(errorMsgId));
    }

    @Override
    public void showError(String errorMsg) {
        showToast2(errorMsg);
    }

    @OnClick({R.id.bar_back, R.id.bar_share, R.id.input_comment, R.id.comments, R.id.mark, R.id.publisher_head_icon})
    public void onViewClicked(View view) {
        // Only comments, input_comment and bar_back have cases. Clicks on bar_share, mark and
        // publisher_head_icon fall through with no action here; bar_share is handled by share().
        switch (view.getId()) {
            case R.id.comments:
                openComments();
                break;
            case R.id.input_comment:
                showCommentDialog();
                break;
            case R.id.bar_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.bar_share)
    void share() {
        // The link is a fixed prefix followed by the feed's uuid; title, the string
        // share_description and the first cover image make up the rest of the share model.
        final String shareUrl = "http://api.feedshare.example/h5/feed/P/" + feed.getUuid();
        final ShareModel shareModel = new ShareModel(feed.getTitle(), getString(R.string.share_description), feed.getCover1(), shareUrl);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleVisibility(false);
        config.setIndicatorVisibility(false);
        config.setCancelButtonText(getString(R.string.cancel));
        // The board lists only these two platforms, with its title and indicator hidden; picking
        // one starts a second ShareAction to that platform with the formatted web media.
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        new ShareAction(FeedImagesActivity.this).setPlatform(share_media).withMedia(shareModel.formatUMWeb(FeedImagesActivity.this.getActivityContext())).share();
                    }
                }).open(config);

    }

    void showCommentDialog() {
        // A new dialog is created on every call, and the field keeps only the latest one.
        this.commentDialog = new CommentDialog().setListener(new CommentDialog.SubmitListener() {
            @Override
            public void onSubmit(String comment) {
                CommentBean commentBean = new CommentBean();
                commentBean.setFeedid(feed.getUuid());
                commentBean.setComment(comment);
                // Uses the current token, which a LoginEvent may have replaced since the screen
                // opened.
                presenter.postComment(token, commentBean);
            }
        });

        commentDialog.show(getSupportFragmentManager(), "COMMENT_DIALOG");
    }

    @Override
    public void onCommentPosted(Comment comment) {
        showToastById(R.string.post_comment_success);
        // Dismisses the dialog last shown by showCommentDialog.
        commentDialog.dismiss();
    }

}
