/*
 * Builds the home screen as a fixed list of twelve rows, where getItemViewType gives each slot its
 * section type when the shared HomeSuper holds data for it and an empty placeholder otherwise.
 * onCreateViewHolder inflates the holder for that type, and onBindViewHolder dispatches on the
 * holder's class, handing each holder the part of homeData it shows. Several holders host their
 * own inner RecyclerView, ViewPager, Banner or ViewFlipper with a child adapter. Clicks go either
 * to the HomeClickListener set by the host or straight to activities. setHome, clearData and the
 * per-section setters replace or change homeData and then notify the rows that depend on it, while
 * getShoppingRecycler exposes the visible page of the shopping section to the host.
 */
package com.miralor.aimi.ui.main.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.tabs.TabLayout;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.Announcement;
import com.miralor.aimi.data.model.BusinessModel;
import com.miralor.aimi.data.model.Carousel;
import com.miralor.aimi.data.model.HomeSuper;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.data.model.PropertyMessage;
import com.miralor.aimi.data.model.PropertyService;
import com.miralor.aimi.data.model.ShoppingBusinessModel;
import com.miralor.aimi.data.model.TimeLimitModel;
import com.miralor.aimi.data.model.Weather;
import com.miralor.aimi.ui.announce.AnnounceActivity;
import com.miralor.aimi.ui.main.club.ClubActivity;
import com.miralor.aimi.ui.web.WebViewActivity;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.DateFormatUtils;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.OutlineSpan;
import com.miralor.aimi.utils.PictureUtils;
import com.miralor.aimi.widget.EmptyViewHolder;
import com.miralor.aimi.widget.HorizontalRecycler;
import com.miralor.aimi.widget.HorizontalRecyclerIndicator;
import com.miralor.aimi.widget.InnerRecyclerView;
import com.miralor.aimi.widget.footrecyclerview.FootChangeableRecyclerView;
import com.miralor.aimi.widget.irecyclerview.ChildRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Adapter for the home list. Layout sizes are computed once in the constructor from the screen
 * width, and every holder reads its data from the single homeData field at bind time, so a rebind
 * always shows whatever HomeSuper is current.
 */
public class HomeAdapter extends RecyclerView.Adapter {

    /**
     * Callbacks the host screen implements. The click handlers shown in this adapter check the
     * listener for null before calling it; holders that pass it to a child adapter pass it on
     * as-is, null included.
     */
    public interface HomeClickListener {
        void onWeatherTypeChange();
        void onMessageClick();
        void onPropertyAdClick(Ad ad);
        void onBusinessClick(BusinessModel model);
        void onFuncClick(PropertyService.FuncsBean funcsBean);
        void onValueAdClick(Ad ad);
        void onFeedClick(AimiFeed ad);
        void onAdClick(Ad ad);
    }

    /**
     * Placeholder type returned for any slot whose section has no data. Its value is kept far from
     * the section codes 1 to 18 so it cannot collide with them.
     */
    private static final int emptyViewType = 1000;
    /**
     * Section view type codes. getItemViewType returns these, and onCreateViewHolder compares
     * against the same constants to pick the holder, so a new section needs a new code in both
     * places.
     */
    private final int viewTypeOne = 1;
    private final int viewTypePropertyService = 2;
    private final int viewTypeAnnouncements = 3;
    private final int viewTypeFour = 4;
    private final int viewTypeFeedBottom3 = 5;
    private final int viewTypeFeedRight1 = 6;
    private final int viewTypeFeedBottom1 = 7;
    private final int viewTypeDivider = 8;
    private final int viewTypePinhuiLife = 9;
    private final int viewTypeTopAds = 10;
    private final int viewTypePropertyMessage = 11;
    private final int viewTypeRecommendService = 12;
    private final int viewTypeBankService = 13;
    private final int viewTypeFourteen = 14;
    private final int viewTypeTimeLimit = 15;
    private final int viewTypeRecentRecommend = 16;
    private final int viewTypeCommunityEvents = 17;
    private final int viewTypeShopping = 18;

    /**
     * Display width in pixels at construction time. All row and image sizes below are derived from
     * it, so they do not follow a later change in window size.
     */
    private final int screenWidth;

    /**
     * Fixed row count. Every section has a slot at a set position, and a section without data gets
     * an empty placeholder. setPropertyMessage, updateNewTaps and setTimeLimitModel notify
     * positions 1, 0 and 4 directly, so moving a section means updating those calls too.
     */
    private static final int itemCount = 12;

    /**
     * Shared data for all rows. It is replaced as a whole by setHome and clearData, and holders
     * read from it during binding and in some click handlers, so those handlers see the newest
     * data, not the data that was present when the row was bound.
     */
    private HomeSuper homeData = new HomeSuper();

    private final Context context;
    private final int carouselHeight;
    private final int carouselWidth;
    private final int lifeImageWidth;
    private final int lifeImageHeight;
    private final int headerCarouselHeight;
    private final int headerCarouselWidth;
    private final Animation slideAnimation;

    /**
     * Image sizes for the feed-style holders, set once in the constructor from the screen width.
     */
    private int threeColImageWidth;
    private int flowImageHeight;
    private int flowImageWidth;
    private int threeColImageHeight;

    private final int lifeSmallImageWidth;
    private final int lifeSmallImageHeight;
    /**
     * Holders whose constructors hand this listener to a child adapter (the pinhui, bank,
     * recommend and property service rows) capture the value present when the holder is created.
     * setListener must therefore run before the list first lays out, or those child adapters keep
     * a null listener.
     */
    private HomeClickListener listener;

    /**
     * Most recently created shopping holder. getShoppingRecycler reads it, and it stays null until
     * the shopping row has been created at least once.
     */
    private ShoppingHolder shoppingHolder;

    /**
     * Date pattern for the weather header, built with the device's default locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Reads the display size once and derives every fixed image and carousel size from it, so all
     * holders created later share the same measurements.
     */
    public HomeAdapter(Context context) {
        this.context = context;

        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Point point = new Point();
        // getSize fills the point with the display's usable width and height in pixels; only the
        // width is used.
        systemService.getDefaultDisplay().getSize(point);

        screenWidth = point.x;

        // Moves a view horizontally from 100 px left of its start to a full screen width to the
        // right, over one second.
        slideAnimation = new TranslateAnimation(-100, screenWidth, 0, 0);
        slideAnimation.setDuration(1000);

        // Three images per row after 36dp of total margin. On a 1080 px wide screen at density 3:
        // (1080 - 108) / 3 = 324 px wide, and 324 * 75 / 113 = 215 px high after truncation.
        threeColImageWidth = (int) ((screenWidth - dpToPx(36.0f)) / 3.0f);
        threeColImageHeight = (int) (threeColImageWidth * 75.0f / 113);

        flowImageWidth = screenWidth - dpToPx(20);
        // Full-width feed image with a 71:30 aspect ratio. At 1080 px and density 3 the width is
        // 1080 - 60 = 1020, and the height is 1020 * 30 / 71 = 430 px.
        flowImageHeight = (int) (flowImageWidth * 30.0f / 71);

        carouselWidth = screenWidth - dpToPx(20);
        // The height is taken from the full screen width and not from carouselWidth. At 1080 px:
        // 1080 * 30 / 71 = 456 px, while the width is 1020 px.
        carouselHeight = (int) (screenWidth * 30.0f / 71);

        headerCarouselWidth = screenWidth - dpToPx(20);
        // Top banner size with a 355:128 ratio. A width of 1020 px gives 1020 * 128 / 355 = 367 px
        // of height.
        headerCarouselHeight = (int) (headerCarouselWidth * 128.0f / 355);

        // Half of the row after a 20dp margin and a 1 px split, minus 10dp. At 1080 px and density
        // 3: (1080 - 60 - 1) / 2 - 30 = 479.5, truncated to 479. The height is then 479 * 190 /
        // 335 = 271.
        lifeImageWidth = (int) ((screenWidth - dpToPx(20) - 1) / 2.0f - dpToPx(10));
        lifeImageHeight = (int) (lifeImageWidth * 190.0f / 335);

        // Two small images are stacked beside the large one, so each takes half of the large
        // height plus 14dp, less 1 px. With 271 px: (271 + 42 - 1) / 2 = 156 high and 156 * 1.5 =
        // 234 wide.
        lifeSmallImageHeight = (int) ((lifeImageHeight + dpToPx(14) - 1) / 2.0f);
        lifeSmallImageWidth = (int) (lifeSmallImageHeight * 1.5f);
    }

    /**
     * Stores whether the top row should show the new-item red dot and refreshes row 0. A count of
     * 0 clears the dot, and a count of 3 sets it.
     */
    public void updateNewTaps(Integer unprocessedOrderCount) {
        boolean showRedPoint = unprocessedOrderCount > 0;
        homeData.setHaveNewTaps(showRedPoint);
        notifyItemChanged(0);
    }

    /**
     * Maps each fixed position to a section type. A slot gets its section type only when homeData
     * has a non-null, and where it applies non-empty, value for it; otherwise it gets
     * emptyViewType, so onBindViewHolder can rely on that data being present.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // Row 0 shows the top banner only when the top-ad list has at least one entry.
            if (homeData.getHomeTopAds() == null || homeData.getHomeTopAds().size() == 0) {
                return emptyViewType;
            } else {
                return viewTypeTopAds;
            }
        }
        else if (position == 1) {
            // Row 1 depends only on the property message being non-null; its phone list is checked
            // later, in bindMessage.
            if (homeData.getPropertyMessage() == null) {
                return emptyViewType;
            } else {
                return viewTypePropertyMessage;
            }
        }
        else if (position == 2) {
            // Row 2 has the property service grid. A non-empty list is required because bindFuncs
            // reads element 0 without checking the size.
            if (homeData.getPropertyServiceList() == null
                    || homeData.getPropertyServiceList().size() == 0) {
                return emptyViewType;
            } else {
                return viewTypePropertyService;
            }
        } else if (position == 3) {
            if (homeData.getAnnouncementList() == null || homeData.getAnnouncementList().size() == 0) {
                return emptyViewType;
            } else {
                return viewTypeAnnouncements;
            }
        } else if (position == 4) {
            // Row 4 is the time-limit section; setTimeLimitModel notifies this position when the
            // model is cleared.
            if (homeData.getTimeLimitModel() == null) {
                return emptyViewType;
            } else {
                return viewTypeTimeLimit;
            }
        } else if (position == 5) {
            // Row 5 takes its data from the value-ad map, which RecentRecommendHolder reads by
            // key.
            if (homeData.getHomeValueAds() == null || homeData.getHomeValueAds().size() == 0) {
                return emptyViewType;
            } else {
                return viewTypeRecentRecommend;
            }
        } else if (position == 6) {
            // Row 6 is always a placeholder, whatever the data.
            return emptyViewType;
        } else if (position == 7) {
            // Row 7 shows the pinhui life row when its ad list is non-empty.
            if (homeData.getPhshList() == null || homeData.getPhshList().size() == 0) {
                return emptyViewType;
            } else {
                return viewTypePinhuiLife;
            }
        }
        else  if (position == 8) {
            // Row 8 shows the bank service row when its ad list is non-empty.
            if (homeData.getJrfwList() == null || homeData.getJrfwList().size() == 0) {
                return emptyViewType;
            } else {
                return viewTypeBankService;
            }
        }
        else if (position == 9) {
            // Row 9 shows the community events row when the feed list is non-empty.
            if (homeData.getAimiFeedList() == null || homeData.getAimiFeedList().size() == 0) {
                return emptyViewType;
            } else {
                return  viewTypeCommunityEvents;
            }
        }
        else if (position == 10) {return emptyViewType;}


        else if (position == 11) {


        // Row 11, the last row, hosts the shopping pager. A non-empty list is required here
        // because ShoppingHolder.bind clamps its page index to size - 1 and reads that element.
        if (homeData.getShoppingBusinessModelList() == null
                || homeData.getShoppingBusinessModelList().size() == 0) {
            return emptyViewType;
        } else {
            return viewTypeShopping;
        }
    }


        String feedType = homeData.getAimiFeedList().get(position - itemCount + 1).getCovertype();

        if ("BOTTOM1".equals(feedType)) {
            return viewTypeFeedBottom1;
        } else if ("BOTTOM3".equals(feedType)) {
            return viewTypeFeedBottom3;
        } else if ("RIGHT1".equals(feedType)) {
            return viewTypeFeedRight1;
        } else {
            return viewTypeFeedRight1;
        }
    }

    /**
     * Dispatches on the holder's concrete class rather than on position, so a holder is bound with
     * its own slice of homeData. Placeholder holders match no branch and get no binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This check stands apart from the else-if chain below; a header holder matches none of
        // those branches, so only its own bind runs.
        if (holder instanceof HeaderCarouselsHolder) {
            ((HeaderCarouselsHolder) holder).bindAds(homeData.getHomeTopAds());

        }

         if (holder instanceof PropertyMessageHolder) {
            ((PropertyMessageHolder) holder).bindMessage(homeData.getPropertyMessage());
        }
         else if (holder instanceof PropertyServiceHolder) {
            ((PropertyServiceHolder) holder).bindFuncs(homeData.getPropertyServiceList());
        } else if (holder instanceof NotifyHolder) {
            ((NotifyHolder) holder).bindAnnouncements(homeData.getAnnouncementList());
        } else if (holder instanceof PINHUILifeHolder) {
            ((PINHUILifeHolder) holder).bindAds(homeData.getPhshList());

        } else if (holder instanceof BankServiceHolder) {
            ((BankServiceHolder) holder).bindAds(homeData.getJrfwList());

        } else if (holder instanceof DividerStyle1Holder) {
            ((DividerStyle1Holder) holder).updateVisibility();
        } else if (holder instanceof RecommendServiceHolder) {
            ((RecommendServiceHolder) holder).bindAds(homeData.getTjfuList());
        } else if (holder instanceof TimeLimitHolder) {
            ((TimeLimitHolder) holder).bind(homeData.getTimeLimitModel(), listener);
        } else if (holder instanceof RecentRecommendHolder) {
            ((RecentRecommendHolder) holder).bindAds(homeData.getHomeValueAds(), listener);
        } else if (holder instanceof CommunityEventsHolder) {
            ((CommunityEventsHolder) holder).bindFeeds(homeData.getAimiFeedList(), listener);
        } else if (holder instanceof ShoppingHolder) {
            ((ShoppingHolder) holder).bind(homeData.getShoppingBusinessModelList(), listener);
        }
    }

    /**
     * Creates the holder for a view type from getItemViewType, inflating its layout against the
     * parent without attaching it, as RecyclerView requires.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == viewTypePropertyService) {
            holder = new PropertyServiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_property_service, parent, false));
        } else if (viewType == viewTypeTimeLimit) {
            holder = TimeLimitHolder.create(parent);
        } else if (viewType == viewTypeRecentRecommend) {
            holder = RecentRecommendHolder.create(parent);
        } else if (viewType == viewTypeAnnouncements) {
            holder = new NotifyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_notify, parent, false));
        }
        else if (viewType == viewTypePinhuiLife) {
            holder = new PINHUILifeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinhui_life, parent, false));
        }
        else if (viewType == viewTypeBankService) {
            holder = new BankServiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_service, parent, false));
        }
        else if (viewType == viewTypeDivider) {
            holder = new DividerStyle1Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_divider_style_1, parent, false));
       } else if (viewType == viewTypeRecommendService){
            holder = new RecommendServiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommand_service_total, parent, false));
        } else if (viewType == viewTypeCommunityEvents) {
            holder = CommunityEventsHolder.create(parent);
        } else if (viewType == viewTypeShopping) {
            holder = ShoppingHolder.create(parent);
            // The reference is kept so the host can reach the shopping pager's current page
            // through getShoppingRecycler. A newer shopping holder replaces it.
            shoppingHolder = (ShoppingHolder) holder;
        }
            else if (viewType == viewTypePropertyMessage) {
            holder = new PropertyMessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_property_message, parent, false));
            } else if (viewType == viewTypeTopAds) {
            holder = new HeaderCarouselsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_carousels, parent, false));
        }else if (viewType == emptyViewType) {
            // Placeholder rows share one empty layout and are never bound.
            holder = new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view_holder, parent, false));
        }
        return holder;
    }

    /**
     * Adds the feeds to the list already held by homeData, so the list must exist, and then
     * rebinds every row because the feed section and its divider both depend on it.
     */
    public void appendFeeds(List<AimiFeed> feeds) {
        homeData.getAimiFeedList().addAll(feeds);
        notifyDataSetChanged();
    }

    /**
     * Swaps in a fresh HomeSuper and marks all twelve rows changed, so each row has its type
     * worked out again and mostly turns back into a placeholder.
     */
    public void clearData() {
        homeData = new HomeSuper();
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Converts density-independent pixels to pixels and truncates. At density 3, 36dp gives 108;
     * at density 2.625, 6dp gives 15.75, which becomes 15.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Section divider with a title and a "more" action. It hides itself whenever there are no
     * feeds.
     */
    class DividerStyle1Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;

        public DividerStyle1Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Uses GONE, not INVISIBLE, so the divider takes no space when there are no feeds to
         * introduce.
         */
        public void updateVisibility() {
            if (homeData.getAimiFeedList() == null || homeData.getAimiFeedList().isEmpty()) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Opens the club screen with the adapter's context.
         */
        @OnClick(R.id.more)
        public void gotoMore() {
            Intent intent = new Intent(context, ClubActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Row showing the property's name image and a tappable phone number.
     */
    class PropertyMessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.property_name_image)
        ImageView propertyNameImage;
        @BindView(R.id.phone_number_tv)
        TextView phoneNumberTv;
        @BindView(R.id.phone_layout)
        ConstraintLayout phoneLayout;

        public PropertyMessageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onPhoneClicked(final PropertyMessage message, View v) {
            dialPhone(message.getPhoneNumber());
        }

        /**
         * Returns early on null, which leaves the views as they were last bound.
         */
        public void bindMessage(PropertyMessage message) {
            if (message == null) {
                return;
            }

            // Sizes the image view to 25dp high and scales the width to keep the drawable's aspect
            // ratio. A 200 x 50 drawable at density 3 gets 75 px of height and 200 / 50 * 75 = 300
            // px of width.
            GlideUtils.getRequestManager(context).load(message.getNameUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    propertyNameImage.getLayoutParams().height = dpToPx(25);
                    propertyNameImage.getLayoutParams().width = (int) (drawable.getIntrinsicWidth() / (double) drawable.getIntrinsicHeight() *  (double) dpToPx(25));
                    propertyNameImage.setImageDrawable(drawable);
                }
            });

            // Only the first number is shown, but a tap passes the whole array to dialPhone. The
            // click listener is cleared when there are no numbers, so dialPhone never gets an
            // empty array from here.
            if (message.getPhoneNumber() != null && message.getPhoneNumber().length > 0) {

                phoneNumberTv.setText(message.getPhoneNumber()[0]);
                phoneNumberTv.setOnClickListener(v -> {
                    onPhoneClicked(message, v);
                });
            } else {
                // Clearing the text and the listener matters because holders are recycled:
                // otherwise a message without phones would keep the previous message's number and
                // action.
                phoneNumberTv.setText("");
                phoneNumberTv.setOnClickListener(null);
            }
        }

        /**
         * With one number it opens the dialer directly. With several it first shows a chooser
         * dialog listing the raw strings, then dials the chosen one. ACTION_DIAL only fills in the
         * dialer, it does not place the call.
         */
        void dialPhone(String[] phones) {
            if (phones.length == 1) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    String numString = phones[0];
                    // Anything from " (" onward is cut off before building the tel: URI, so "123
                    // (desk)" is dialled as "123" while the dialog still shows the full label.
                    if (numString.contains(" (")) {
                        String finalString = numString.substring(0, numString.indexOf(" ("));
                        intent.setData(Uri.parse("tel:" + finalString));
                    } else {
                        intent.setData(Uri.parse("tel:" + numString));
                    }
                    context.startActivity(intent);

                } catch (Exception e) {
                    // Any failure to start the dialer, for example when no app handles
                    // ACTION_DIAL, ends in a toast instead of a crash.
                    ActionRouter.showToastRes(context, R.string.take_phone_error);
                }
            } else {
                // 多个拨号
                new AlertDialog.Builder(context)
                        .setTitle(R.string.connect_community)
                        .setItems(phones, new DialogInterface.OnClickListener() {
                            // which is the index of the tapped entry in phones, since the dialog
                            // lists the array in order.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    String numString = phones[which];
                                    if (numString.contains(" (")) {
                                        String finalString = numString.substring(0, numString.indexOf(" ("));
                                        intent.setData(Uri.parse("tel:" + finalString));
                                    } else {
                                        intent.setData(Uri.parse("tel:" + numString));
                                    }
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    ActionRouter.showToastRes(context, R.string.take_phone_error);
                                }
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Feed card with a publisher line, title and three cover images side by side.
     */
    class FlowStyle1Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.from)
        TextView mFrom;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.divider_)
        CircleImageView mDivider;
        @BindView(R.id.views)
        TextView mViews;
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.image1)
        ImageView mImage1;
        @BindView(R.id.image2)
        ImageView mImage2;
        @BindView(R.id.image3)
        ImageView mImage3;

        private AimiFeed feed;

        public FlowStyle1Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The three images get the widths computed in the constructor, so they fill the row
            // evenly after the 36dp margin.
            mImage1.getLayoutParams().width = threeColImageWidth;
            mImage1.getLayoutParams().height = threeColImageHeight;

            mImage2.getLayoutParams().width = threeColImageWidth;
            mImage2.getLayoutParams().height = threeColImageHeight;

            mImage3.getLayoutParams().width = threeColImageWidth;
            mImage3.getLayoutParams().height = threeColImageHeight;

        }

        /**
         * Stores the feed so the click handler can report it, then fills text and loads covers 1
         * to 3 into the three image views.
         */
        public void bindFeed(AimiFeed feed) {
            this.feed = feed;

            mFrom.setText(feed.getPublisher());
            mViews.setText(feed.getReadcount() + " 阅读");
            mTitle.setText(feed.getTitle());

            GlideUtils.getRequestManager(context).load(feed.getCover1()).into(mImage1);
            GlideUtils.getRequestManager(context).load(feed.getCover2()).into(mImage2);
            GlideUtils.getRequestManager(context).load(feed.getCover3()).into(mImage3);

            // The creation time is shown in a relative form built by DateFormatUtils.
            mTime.setText(DateFormatUtils.formatFuzzyDateTime(context, feed.getCreateon()));
        }

        /**
         * Reports the last bound feed; before the first bind the field is still null.
         */
        @OnClick(R.id.item_layout)
        void onClickItemLayout() {
            if (listener != null) {
                listener.onFeedClick(feed);
            }
        }
    }

    /**
     * Feed card with a single cover image, kept at the layout's own size.
     */
    class FlowStyle2Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.from)
        TextView mFrom;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.divider_)
        CircleImageView mDivider;
        @BindView(R.id.views)
        TextView mViews;
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.image)
        ImageView mImage;

        private AimiFeed feed;

        public FlowStyle2Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindFeed(AimiFeed feed) {
            this.feed = feed;

            mFrom.setText(feed.getPublisher());
            mViews.setText(feed.getReadcount() + " 阅读");
            mTitle.setText(feed.getTitle());

            GlideUtils.getRequestManager(context).load(feed.getCover1()).into(mImage);

            mTime.setText(DateFormatUtils.formatFuzzyDateTime(context, feed.getCreateon()));
        }

        @OnClick(R.id.item_layout)
        void onClickItemLayout() {
            if (listener != null) {
                listener.onFeedClick(feed);
            }
        }
    }

    /**
     * Feed card with one full-width cover sized from flowImageWidth and flowImageHeight.
     */
    class FlowStyle3Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.from)
        TextView mFrom;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.divider_)
        CircleImageView mDivider;
        @BindView(R.id.views)
        TextView mViews;
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.image)
        ImageView mImage;

        private AimiFeed feed;

        public FlowStyle3Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            mImage.getLayoutParams().width = flowImageWidth;
            mImage.getLayoutParams().height = flowImageHeight;
        }

        public void bindFeed(AimiFeed feed) {
            this.feed = feed;

            mFrom.setText(feed.getPublisher());
            mViews.setText(feed.getReadcount() + " 阅读");
            mTitle.setText(feed.getTitle());

            GlideUtils.getRequestManager(context).load(feed.getCover1()).into(mImage);

            mTime.setText(DateFormatUtils.formatFuzzyDateTime(context, feed.getCreateon()));
        }

        @OnClick(R.id.item_layout)
        void onClickItemLayout() {
            if (listener != null) {
                listener.onFeedClick(feed);
            }
        }
    }

    /**
     * Horizontal strip of pinhui ads under an outlined title.
     */
    class PINHUILifeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image2)
        ImageView image2;
        @BindView(R.id.title_tv) TextView titleTv;
        @BindView(R.id.recycler) FootChangeableRecyclerView fRecyclerView;
        private Ad ad;
        final PINHUIAdapter adapter;


        public PINHUILifeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();
            titleTv.setText(OutlineSpan.create(context, context.getString(R.string.homework_service)));
            adapter=new PINHUIAdapter();
            // Captures the adapter's listener now, so a later setListener does not reach this
            // child adapter.
            adapter.setClickListener(listener);
            fRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(),RecyclerView.HORIZONTAL, false));
            fRecyclerView.setAdapter(adapter);


        }

        /**
         * Hands the list to the child adapter; that adapter decides how it refreshes.
         */
        public void bindAds(List<Ad> ad) {
            adapter.setAds(ad);
        }
    }

    /**
     * Horizontal strip of bank service ads plus a slogan image.
     */
    class BankServiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image2)
        ImageView image2;
        @BindView(R.id.title_tv) TextView titleTv;
        @BindView(R.id.recycler) InnerRecyclerView fRecyclerView;
        final BankServiceAdapter adapter;


        public BankServiceHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
            titleTv.setText(OutlineSpan.create(context, context.getString(R.string.bank_service)));
            adapter=new BankServiceAdapter();
            // Like the pinhui row, the listener is fixed at construction.
            adapter.setListener(listener);

            fRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(),RecyclerView.HORIZONTAL, false));
            fRecyclerView.setAdapter(adapter);

        }

        public void bindAds(List<Ad> ad) {
            adapter.setAds(ad);
            // The slogan comes from homeData, not from the bound list, so it is reloaded on each
            // bind.
            GlideUtils.getRequestManager(itemView.getContext()).load(homeData.getFinancialSlogan()).into(image2);


        }


    }

    /**
     * Three-tile ad layout, one large tile on the left and two small tiles stacked on the right,
     * keyed by "LEFT", "RIGHT1" and "RIGHT2".
     */
    class LifeServiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_1)
        ImageView mImg1;
        @BindView(R.id.title_1)
        TextView mTitle1;
        @BindView(R.id.des_1)
        TextView mDes1;
        @BindView(R.id.img_2)
        ImageView mImg2;
        @BindView(R.id.title_2)
        TextView mTitle2;
        @BindView(R.id.des_2)
        TextView mDes2;
        @BindView(R.id.img_3)
        ImageView mImg3;
        @BindView(R.id.title_3)
        TextView mTitle3;
        @BindView(R.id.des_3)
        TextView mDes3;

        private Ad leftAd;
        private Ad rightAd1;
        private Ad rightAd2;

        public LifeServiceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            mImg1.getLayoutParams().width = lifeImageWidth;
            mImg1.getLayoutParams().height = lifeImageHeight;

            mImg2.getLayoutParams().width = lifeSmallImageWidth;
            mImg2.getLayoutParams().height = lifeSmallImageHeight;

            mImg3.getLayoutParams().width = lifeSmallImageWidth;
            mImg3.getLayoutParams().height = lifeSmallImageHeight;

            // The left title stays hidden until an ad for the left tile is bound.
            mTitle1.setVisibility(View.INVISIBLE);

        }

        /**
         * A null or empty map returns at once and leaves the earlier tiles. For a map that has
         * some keys, every tile whose key is missing is cleared so a recycled holder does not keep
         * old content.
         */
        public void bindAds(Map<String, Ad> ads) {
            if (ads == null || ads.size() == 0) {
                return;
            }

            leftAd = ads.get("LEFT");
            rightAd1 = ads.get("RIGHT1");
            rightAd2 = ads.get("RIGHT2");

            if (leftAd != null) {
                mTitle1.setVisibility(View.VISIBLE);
                GlideUtils.getRequestManager(itemView.getContext()).load(leftAd.getMediaurl()).into(mImg1);
                mTitle1.setText(leftAd.getAdname());
                mDes1.setText(leftAd.getAddesc());
            } else {
                mTitle1.setVisibility(View.INVISIBLE);
                mImg1.setImageBitmap(null);
                mTitle1.setText("");
                mDes1.setText("");
            }

            if (rightAd1 != null) {
                GlideUtils.getRequestManager(itemView.getContext()).load(rightAd1.getMediaurl()).into(mImg2);
                mTitle2.setText(rightAd1.getAdname());
                mDes2.setText(rightAd1.getAddesc());
            } else {
                mImg2.setImageBitmap(null);
                mTitle2.setText("");
                mDes2.setText("");
            }

            if (rightAd2 != null) {
                GlideUtils.getRequestManager(itemView.getContext()).load(rightAd2.getMediaurl()).into(mImg3);
                mTitle3.setText(rightAd2.getAdname());
                mDes3.setText(rightAd2.getAddesc());
            } else {
                mImg3.setImageBitmap(null);
                mTitle3.setText("");
                mDes3.setText("");
            }
        }

        /**
         * Forwards the ad stored for the tapped tile, which is null when that tile's key was
         * missing at the last bind.
         */
        @OnClick({R.id.layout_1, R.id.layout_2, R.id.layout_3,})
        void onAdClick(View view) {
            switch (view.getId()) {
                case R.id.layout_1:
                    if (listener != null) {
                        listener.onAdClick(leftAd);
                    }
                    break;
                case R.id.layout_2:
                    if (listener != null) {
                        listener.onAdClick(rightAd1);
                    }
                    break;
                case R.id.layout_3:
                    if (listener != null) {
                        listener.onAdClick(rightAd2);
                    }
                    break;

            }
        }
    }

    /**
     * Auto-playing banner sized with carouselWidth and carouselHeight and switching every two
     * seconds.
     */
    class CarouselsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carousels)
        Banner banner;

        public CarouselsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            banner.getLayoutParams().width = carouselWidth;
            banner.getLayoutParams().height = carouselHeight;

            banner.setImageLoader(new GlideImageLoader());
            banner.isAutoPlay(true);
            banner.setDelayTime(2000);
            banner.setIndicatorGravity(1);
            // The tap position is looked up in homeData's top-ad list with a bounds check, and the
            // target is resolved through ActionRouter; nothing starts when no intent is resolved.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (homeData.getHomeTopAds() != null) {
                        if (position < homeData.getHomeTopAds().size()) {
                            Ad ad = homeData.getHomeTopAds().get(position);
                            Intent action = ActionRouter.resolveIntent(
                                    context,
                                    new AimiExtra(ad.getTargeturitype(), ad.getTargeturi()));

                            if (action != null) {
                                context.startActivity(action);
                            }

                        }
                    }
                }
            });
        }

        /**
         * A null list sets empty images without calling start, so the banner is left without a
         * playing loop.
         */
        public void bindCarousels(List<Carousel> carousels) {
            if (carousels == null) {
                banner.setImages(new ArrayList<>());
                return;
            }
            banner.setImages(carousels).start();
        }
    }

    /**
     * Banner image loader that casts each item to Ad and loads its media URL, so any banner using
     * it must be given Ad objects.
     */
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Ad ad = (Ad) path;
            GlideUtils.getRequestManager(context).load(ad.getMediaurl())
                    .into(imageView);
        }
    }

    /**
     * Draws text both filled and stroked with a 1 px stroke, which makes glyphs look heavier than
     * the base typeface.
     */
    public class FillAndStrokeSpan extends CharacterStyle {

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
            tp.setStrokeWidth(1);
        }
    }

    /**
     * Static holder for the group-buy section. It keeps its own context and listener rather than
     * the adapter's, and it computes dp values with its own helper.
     */
    static class TimeLimitHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_image)
        ImageView groupImage;
        @BindView(R.id.group_introduce)
        TextView groupIntroduceTv;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.more_tv)
        TextView moreTv;
        private TimeLimitAdapter adapter;
        /**
         * Item count from the last bind. The item decoration reads this field at layout time to
         * place each cell.
         */
        public int itemCount;
        private Context context;
        private HomeClickListener listener;

        public TimeLimitHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        private int dpToPx(float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }

        public static TimeLimitHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_time_limit_purchase, parent, false);
            return new TimeLimitHolder(view);
        }

        private void openJoinPage(TimeLimitModel timeLimitModel, View v) {
            Intent intent = new Intent(context, PinHuiActivity.class);
            intent.putExtra("target_url", timeLimitModel.getJoinUrl());
            context.startActivity(intent);
        }

        private void openMorePage(TimeLimitModel timeLimitModel, View v) {
            Intent intent = new Intent(context, PinHuiActivity.class);
            intent.putExtra("target_url", timeLimitModel.getMoreUrl());
            intent.putExtra("url_type", "PINHUI");
            context.startActivity(intent);
        }

        /**
         * Stores the listener before the null check, so even a row without data uses the newest
         * listener. Nothing else changes when the model or its list is null.
         */
        public void bind(TimeLimitModel timeLimitModel, HomeClickListener listener) {
            this.listener = listener;
            if (timeLimitModel == null || timeLimitModel.getList() == null) {
                return;
            }
            itemCount = timeLimitModel.getList().size();

            // display tuan information
            if (!TextUtils.isEmpty(timeLimitModel.gettIntroduce())) {
                // The group avatar is loaded only when there is introduction text; otherwise both
                // text and image are cleared for recycled holders.
                PictureUtils.loadCircleImage(context,
                        timeLimitModel.gettUrl(),
                        groupImage,
                        R.drawable.ic_default_avatar_small,
                        R.drawable.ic_default_avatar_small);

                groupIntroduceTv.setText(timeLimitModel.gettIntroduce() + "发起拼团");
            } else {
                groupIntroduceTv.setText("");
                groupImage.setImageBitmap(null);
            }
            groupIntroduceTv.setOnClickListener(v -> openJoinPage(timeLimitModel, v));

            // setup recycler
            adapter = new TimeLimitAdapter(timeLimitModel.getList());
            // One column per item keeps every item on a single row; Math.max stops a zero span
            // count when the list is empty. Three items give a three-column grid.
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), Math.max(1, itemCount)));
            adapter.setListener(listener);
            recyclerView.setAdapter(adapter);

            moreTv.setOnClickListener(v -> openMorePage(timeLimitModel, v));

            // A decoration is added only once, because a holder is bound many times and every
            // added decoration would add its offsets again.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    /**
                     * @param outRect 控制item的边距
                     */

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);

                        RecyclerView.Adapter adapter = parent.getAdapter();
                        if (adapter == null) {
                            return;
                        }
                        int adapterPosition = parent.getChildAdapterPosition(view);
                        int interval = dpToPx(8f);
                        // Splits the gaps so every cell gives up the same total width. With 3
                        // items and 8dp = 24 px: column = 24 * 2 / 3 = 16, so the first cell gets
                        // 16 on the right, the last 16 on the left, and the middle 8 on each side,
                        // making each gap 16 + 8 = 24.
                        int column = (int) (interval * (itemCount - 1) / (float) itemCount);

                        int positon = adapterPosition % itemCount;
                        if (positon == 0) {
                            outRect.set(0, 0, column, 0);
                        } else if(positon == itemCount - 1){
                            outRect.set(column, 0, 0, 0);;
                        } else {
                            outRect.set(column/2, 0, column/2, 0);;
                        }
                    }
                });
            }
        }
    }

    /**
     * Static holder for two ad images, a large one for "LEFT" and a smaller one for "RIGHT1".
     */
    static class  RecentRecommendHolder extends RecyclerView.ViewHolder {

        private Context context;
        @BindView(R.id.large_image)
        ImageView largeImage;
        @BindView(R.id.top_small_image)
        ImageView topSmallImage;

        public RecentRecommendHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        public int dpToPx(float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }

        public static RecentRecommendHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recent_recommand, parent, false);
            return new RecentRecommendHolder(view);
        }

        /**
         * Tags each ad with a fixed reference type before loading it, and forwards that same ad
         * object on click. A click listener is set only for an image whose key is present in the
         * map.
         */
        public void bindAds(Map<String, Ad> ads, HomeClickListener listener) {
            Ad ad = ads.get("LEFT");
            if (ad != null) {
                ad.setRefType("爱米社区APP生活服务广告");
                PictureUtils.loadImage(itemView.getContext(), ad.getMediaurl(), largeImage,
                        -1, -1, dpToPx(6));
                largeImage.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClick(ad);
                    }
                });
            }
            Ad topSmallAd = ads.get("RIGHT1");
            if (topSmallAd != null) {
                topSmallAd.setRefType("爱米社区APP生活服务广告");
                PictureUtils.loadImage(itemView.getContext(), topSmallAd.getMediaurl(), topSmallImage,
                        -1, -1, dpToPx(6));
                topSmallImage.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClick(topSmallAd);
                    }
                });
            }
        }
    }

    /**
     * Static holder for a horizontal list of community feeds under an outlined title, with a
     * "more" link to the club screen.
     */
    static class CommunityEventsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.community_title_tv)
        TextView titleTv;
        @BindView(R.id.recycler_view)
        HorizontalRecycler recyclerView;
        private Context context;
        private CommunityEventsAdapter adapter;

        public CommunityEventsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            titleTv.setText(OutlineSpan.create(context, context.getString(R.string.community_activities)));
            setupRecycler();
        }

        public static CommunityEventsHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_community_events, parent, false);
            return new CommunityEventsHolder(view);
        }

        private void setupRecycler() {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // Added in the constructor, so it is attached once per holder. The first item gets 8dp
            // on both sides and the rest only on the right, leaving 8dp at both ends and between
            // items. At density 3 that is 24 px, with 27 px above and 33 px below.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                /**
                 * @param outRect 控制item的边距
                 */

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    RecyclerView.Adapter adapter = parent.getAdapter();
                    if (adapter == null) {
                        return;
                    }
                    int dataSize = adapter.getItemCount();
                    int adapterPosition = parent.getChildAdapterPosition(view);
                    int leftOffset = dpToPx(8), bottomOffset = dpToPx(11), verticalOffset = dpToPx(9);
                    if(adapterPosition == 0) {
                        outRect.set(leftOffset, verticalOffset, leftOffset, bottomOffset);
                    } else {
                        outRect.set(0, verticalOffset, leftOffset, bottomOffset);
                    }

                }
            });
        }

        /**
         * A new adapter is built on every bind with the current feed list and listener, replacing
         * the earlier one.
         */
        public void bindFeeds(List<AimiFeed> feeds, HomeClickListener listener) {
            adapter = new CommunityEventsAdapter(feeds, listener);
            recyclerView.setAdapter(adapter);
        }

        public int dpToPx(float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }

        @OnClick(R.id.more)
        void moreClick() {
            Intent intent = new Intent(context, ClubActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Two-column grid of recommended services with a "more" action.
     */
    class RecommendServiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recommand_title_tv) TextView titleTv;
        @BindView(R.id.recycler)  RecyclerView recyclerView;
        final RecommandServiceAdapter adapter;


        public RecommendServiceHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
            titleTv.setText(OutlineSpan.create(context, context.getString(R.string.community_recommend)));

            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            adapter=new RecommandServiceAdapter();
            // The listener is taken from the adapter when the holder is created.
            adapter.setClickListener(listener);

            recyclerView.setAdapter(adapter);
        }

        public void bindAds(List<Ad> ads) {
            adapter.setAds(ads);
        }

        /**
         * Opens a fixed pinhui destination through ActionRouter, and only starts it when a
         * non-null intent is resolved.
         */
        @OnClick(R.id.more)
        void gotoLife() {
            Intent intent = ActionRouter.resolveIntent(itemView.getContext(), new AimiExtra("PINHUI", "https://m.mall.example/"));
            if (intent != null) {
                itemView.getContext().startActivity(intent);
            }

        }
    }

    /**
     * Header with weather, date, community name and a message entry.
     */
    class WeatherHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.msg_layout) FrameLayout msg_layout;
        @BindView(R.id.bar_title) TextView barTitle;
        @BindView(R.id.header_img)
        ImageView mHeaderImg;
        @BindView(R.id.weather_date) TextView mWeatherDate;
        @BindView(R.id.weather_week) TextView mWeatherWeek;
        @BindView(R.id.weather_temperature_layout) FrameLayout mWeatherTemperatureLayout;
        @BindView(R.id.weather_temperature)
        TextView mWeatherTemperature;
        @BindView(R.id.weather_des)
        TextView mWeatherDes;
        @BindView(R.id.weather_low_height_item)
        TextView mWeatherLowHeightItem;
        @BindView(R.id.weather_low_height_item_)
        TextView mWeatherLowHeightItem_;

        public WeatherHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The background comes from the first carousel's media URL, when there is one. The
         * community name is set before the weather check, so it shows even without weather data.
         */
        public void bindWeather(Weather weather, List<Carousel> carousels) {
            String bg = null;
            if (carousels != null && !carousels.isEmpty()) {
                bg = carousels.get(0).getMediaurl();
            }
            if (!TextUtils.isEmpty(bg)) {
                GlideUtils.getRequestManager(context).load(bg).into(mHeaderImg);
            }

            Profile profile = UserPrefs.getProfile(context);
            barTitle.setText(profile.getDefaultCommunity());

            if (weather == null) {
                return;
            }
            // Both wind text views get the same direction-and-scale string.
            mWeatherTemperature.setText(weather.getNow().getTmp() + "°");
            mWeatherDes.setText(weather.getNow().getCond_txt());
            mWeatherLowHeightItem.setText(weather.getNow().getWind_dir() + " " + weather.getNow().getWind_sc() + "级");
            mWeatherLowHeightItem_.setText(weather.getNow().getWind_dir() + " " + weather.getNow().getWind_sc() + "级");

            // The date and weekday come from the device's current time, not from the weather data.
            mWeatherDate.setText(dateFormat.format(new Date()));
            mWeatherWeek.setText(DateFormatUtils.getCurrentWeekday());
        }

        @OnClick(R.id.weather_low_height)
        void changeType() {
            if (listener != null) {
                listener.onWeatherTypeChange();
            }
        }

        @OnClick(R.id.msg_layout)
        void toMsg() {
            if (listener != null) {
                listener.onMessageClick();
            }
        }
    }

    private class BasicHolder extends RecyclerView.ViewHolder {
        public BasicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Grid of property functions. Up to ten items are shown as a plain five-column grid; more
     * items switch to a two-row horizontal scroller with a scroll indicator.
     */
    class PropertyServiceHolder extends RecyclerView.ViewHolder {
        public static final int maxVisibleItems = 10;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.indicator)
        HorizontalRecyclerIndicator indicator;

        /**
         * Initialised from the adapter's dpToPx when the holder is constructed; 6dp is 18 px at
         * density 3.
         */
        int itemSpacing = dpToPx(6);
        private final PropertyItemAdapter adapter;
        /**
         * scrollOffset adds up horizontal scroll deltas, and maxScrollOffset is the distance that
         * maps to a full indicator, set in bindFuncs.
         */
        private int maxScrollOffset;
        private int scrollOffset; // 滑动距离

        public PropertyServiceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            adapter = new PropertyItemAdapter();
            // 屏幕宽度减去两侧间距后按5列等分作为每项宽度
            adapter.setItemWidth((screenWidth - itemSpacing * 2) / 5);
            recyclerView.setAdapter(adapter);
            adapter.setClickListener(listener);

            // The running offset is kept within 0 and maxScrollOffset and turned into a fraction
            // for the indicator. With a maximum of 626, an offset of 313 gives 0.5. Nothing is
            // sent to the indicator until a maximum has been set.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    scrollOffset += dx;
                    if (maxScrollOffset > 0) {
                        if (scrollOffset > maxScrollOffset) {
                            scrollOffset = maxScrollOffset;
                        }

                        if (scrollOffset < 0)
                            scrollOffset = 0;

                        indicator.setScrollPercent(scrollOffset / (double) maxScrollOffset);
                    }
                }
            });
        }

        /**
         * Only the first PropertyService's funcs are shown. Element 0 exists because this row gets
         * its type only when the list is non-empty.
         */
        public void bindFuncs(List<PropertyService> propertyServices) {
            if (propertyServices == null) {
                return;
            }
            if (propertyServices.get(0).getFuncs() == null) {

            } else {
                // The indicator and offset are reset because a new layout manager starts the list
                // scrolled back to the start.
                scrollOffset = 0;
                indicator.setScrollPercent(0);

                int total = propertyServices.get(0).getFuncs().size();

                // Ten or fewer items fit two rows of five, so a vertical grid is enough.
                if (total <= maxVisibleItems) {
                    recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
                } else {
                    // A horizontal grid with two rows fills column by column: positions 0 and 1
                    // are in the first column, 2 and 3 in the next, and so on.
                    recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2, GridLayoutManager.HORIZONTAL, false));

                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);

                                RecyclerView.Adapter adapter = parent.getAdapter();
                                if (adapter == null) {
                                    return;
                                }

                                int dataSize = adapter.getItemCount();
                                int adapterPosition = parent.getChildAdapterPosition(view);

                                // The first column gets left spacing and the last column right
                                // spacing. With 16 items, positions 15 and 14 both get right
                                // spacing. With 15 items, position 14 is alone in the last column,
                                // and 13 is odd, so it gets none.
                                if (adapterPosition < 2) {
                                    outRect.set(itemSpacing, 0, 0, 0);
                                } else if (adapterPosition == dataSize - 1 ||
                                        (adapterPosition == dataSize - 2 && adapterPosition % 2 == 0)){
                                    outRect.set(0, 0, itemSpacing, 0);
                                }
                            }
                        });
                    }
                }

                adapter.setFuncs(propertyServices.get(0).getFuncs());

                // The indicator shows only for the horizontal layout.
                if (total <= maxVisibleItems) {
                    indicator.setVisibility(View.GONE);
                } else {
                    indicator.setVisibility(View.VISIBLE);
                    // The visible part of the scroll range is ten out of all items; 15 items give
                    // 10 / 15 = 0.667.
                    indicator.setPagePercent(maxVisibleItems / (float) total);
                    // The number of columns beyond the first five, times one column's width. With
                    // 15 items: 15 / 2 + 1 = 8 columns, minus 5 = 3. At 1080 px and 18 px spacing
                    // a column is (1080 - 36) / 5 = 208.8, so the maximum is 626.
                    maxScrollOffset = (int) ((float) (total / 2 + total % 2 - maxVisibleItems / 2) * ((screenWidth - itemSpacing * 2) / 5.0f));
                }
            }
        }
    }

    /**
     * Static holder for the shopping section: a ViewPager with one grid RecyclerView per category,
     * linked to a TabLayout with custom tab views.
     */
    static class ShoppingHolder extends RecyclerView.ViewHolder {
        private static final int pagerColumns = 2;

        @BindView(R.id.shopping_view_pager) ViewPager mViewPager;
        @BindView(R.id.tab_layout) TabLayout mTabLayout;

        /**
         * recyclers is the list handed to the pager adapter, while cachedRecyclers keeps the built
         * pages between binds so they are rebuilt only when the category list changes.
         */
        private List<ChildRecyclerView> recyclers = new ArrayList<>();
        private List<ShoppingBusinessModel> categories;
        private List<ChildRecyclerView> cachedRecyclers;
        private ShoppingPagerAdapter pagerAdapter;
        private int tabPaddingLarge;
        private int tabPaddingSmall;
        private int itemSpacing;
        /**
         * Page shown in the pager, kept in step with page changes and exposed through
         * getCurrentRecycler.
         */
        private ChildRecyclerView currentRecycler;
        private Context context;

        public ShoppingHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            context = itemView.getContext();

            // Links the tabs to the pager, so the tabs are rebuilt from the pager adapter each
            // time a new adapter is set.
            mTabLayout.setupWithViewPager(mViewPager);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The size check guards against a page event arriving for an index outside the
                    // current list of pages.
                    if (recyclers != null && recyclers.size() > position) {
                        currentRecycler = recyclers.get(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Restyles the custom tab views as tabs are selected and unselected; the reselected
            // case changes nothing.
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    updateTabStyle(tab, true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    updateTabStyle(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            tabPaddingLarge = dpToPx(10f);
            tabPaddingSmall = dpToPx(4f);
            itemSpacing = dpToPx(10f);

            cachedRecyclers = new ArrayList<>();
        }

        public static ShoppingHolder create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shopping, parent, false);
            return new ShoppingHolder(view);
        }

        /**
         * Titles are taken in category order, so title i matches page i in the pager adapter.
         */
        private String[] getCategoryTitles() {
            int size = categories.size();
            String[] titles = new String[size];
            for (int i = 0; i < size; i++) {
                titles[i] = categories.get(i).getCategoryTitle();
            }
            return titles;
        }

        /**
         * Must run after the pager adapter is set, since the tab count comes from it. Each tab
         * gets a custom view with a title and a line under it that falls back to the title when
         * the description is empty.
         */
        private void setupTabs() {
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                View inflate = LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.item_home_tab, null);
                TextView titleTv = inflate.findViewById(R.id.title_tv);
                TextView introduceTv = inflate.findViewById(R.id.introduce_tv);
                titleTv.setText(categories.get(i).getCategoryTitle());

                String categoryDesc = categories.get(i).getCategoryDesc();
                if (TextUtils.isEmpty(categoryDesc)) {
                    introduceTv.setText(categories.get(i).getCategoryTitle());
                } else {
                    introduceTv.setText(categoryDesc);
                }

                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(inflate);
                }
            }
            // The tab strip is the TabLayout's first child; dividers drawn between its tabs
            // separate the categories.
            LinearLayout hostLayout = (LinearLayout) mTabLayout.getChildAt(0);
            if (hostLayout != null) {
                hostLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                hostLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.tab_devider));
                hostLayout.setDividerPadding(dpToPx(15));
            }
            // The selected tab is styled by hand because its custom view did not exist when the
            // selection event fired.
            TabLayout.Tab tabAt = mTabLayout.getTabAt(mViewPager.getCurrentItem());
            if (tabAt != null) {
                updateTabStyle(tabAt, true);
            }
        }

        /**
         * Does nothing for a tab without a custom view, which is the case before setupTabs has
         * run.
         */
        private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
            View customView = tab.getCustomView();
            if (customView == null) {
                return;
            }
            TextView titleTv = customView.findViewById(R.id.title_tv);
            TextView introduceTv = customView.findViewById(R.id.introduce_tv);
            if (selected) {
                titleTv.setTextColor(context.getResources().getColor(R.color.blue_2C7CFF));
                introduceTv.setTextColor(context.getResources().getColor(R.color.white));
                introduceTv.setBackgroundResource(R.drawable.shape_home_tab_introduce_selected_bg);
            } else {
                titleTv.setTextColor(context.getResources().getColor(R.color.gray_33));
                introduceTv.setTextColor(context.getResources().getColor(R.color.gray_99));
                introduceTv.setBackground(null);
            }
        }

        public void bind(List<ShoppingBusinessModel> businesses, HomeClickListener listener) {//按目录增加RecyclerView
            recyclers.clear();

            // Pages are rebuilt when the list size differs or when a different list instance is
            // passed; the check uses reference equality, so the same list object with the same
            // size reuses the old pages and their adapters.
            if (cachedRecyclers == null || cachedRecyclers.size() != businesses.size() || this.categories != businesses) {
                cachedRecyclers = new ArrayList<>();
                for (int i = 0; i < businesses.size(); i++) {
                    View pagerView = LayoutInflater.from(context)
                            .inflate(R.layout.item_shopping_pager, null);
                    ChildRecyclerView pagerRecycler = pagerView.findViewById(R.id.recycler_view);
                    pagerRecycler.setAdapter(new ShoppingBusinessAdapter(businesses.get(i), listener));

                    GridLayoutManager layoutManager = new GridLayoutManager(context, pagerColumns);
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {//第一项占2列，其余占1列

                            return position == 0 ? 2 : 1;
                        }
                    });

                    pagerRecycler.setLayoutManager(layoutManager);

                    if (pagerRecycler.getItemDecorationCount() == 0) {//尚未添加过ItemDecoration时才添加
                        pagerRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);

                                RecyclerView.Adapter adapter = parent.getAdapter();
                                if (adapter == null) {
                                    return;
                                }

                                int adapterPosition = parent.getChildAdapterPosition(view);//获取当前view在这个rv中是第几个位置

                                // The first item spans both columns, so after it odd positions
                                // fall in the left column and even ones in the right. At density
                                // 3, position 1 gets 30 px left and 12 px right, and position 2
                                // gets 12 px left and 30 px right: wide outer margins and a 24 px
                                // gap in the middle.
                                if (adapterPosition == 0) {
                                    outRect.set(0, 0, 0, itemSpacing);
                                } else if(adapterPosition % 2 == 0){
                                    outRect.set(tabPaddingSmall, 0, tabPaddingLarge, itemSpacing);;
                                } else {
                                    outRect.set(tabPaddingLarge, 0, tabPaddingSmall, itemSpacing);
                                }
                            }
                        });
                    }
                    cachedRecyclers.add(pagerRecycler);
                }
            }
            categories = businesses;
            recyclers.addAll(cachedRecyclers);
            // Keeps the page the user had open when possible. If page 3 was showing and only two
            // categories remain, it goes to page 1. An empty list would give -1, but the row is
            // only created for a non-empty list.
            int pagerPosition = Math.min(mViewPager.getCurrentItem(), recyclers.size() - 1);
            currentRecycler = recyclers.get(pagerPosition);

            // A new pager adapter is set on each bind; setupWithViewPager then recreates the tabs,
            // which is why setupTabs runs afterwards.
            pagerAdapter = new ShoppingPagerAdapter(getCategoryTitles(), recyclers);
            mViewPager.setAdapter(pagerAdapter);

            mViewPager.setCurrentItem(pagerPosition);

            setupTabs();
        }

        public int dpToPx(float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }

        /**
         * Returns the page recycler that is showing; it is null before the first bind.
         */
        public ChildRecyclerView getCurrentRecycler() {
            return currentRecycler;
        }
    }

    /**
     * Scrolling announcement ticker that shows one title at a time, with a link to the full list.
     */
    class NotifyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_img)
        ImageView topImg;
        @BindView(R.id.filpper)
        ViewFlipper filpper;
        @BindView(R.id.layout_more)
        FrameLayout layoutMore;

        private List<Announcement> announcements;

        public NotifyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setTag(true);
        }

        /**
         * Rebuilds the flipper's children on every bind, one single-line TextView per
         * announcement, so the child index matches the list index used in the click handler.
         */
        public void bindAnnouncements(List<Announcement> announcements) {
            this.announcements = announcements;

            filpper.removeAllViews();
            if (announcements == null) {
                return;
            }
            // The "more" entry is hidden but still takes up its space when there are zero or one
            // announcements.
            if (announcements.size() <= 1) {
                layoutMore.setVisibility(View.INVISIBLE);
            } else {
                layoutMore.setVisibility(View.VISIBLE);
            }

            for (Announcement announcement : announcements) {
                TextView t = new TextView(context);
                t.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                t.setTextColor(ContextCompat.getColor(context, R.color.gray_424347));
                t.setText(announcement.getTitle());
                t.setMaxLines(1);
                filpper.addView(t);
            }

            // Flipping starts only with two or more titles, and is stopped otherwise so a recycled
            // holder does not keep cycling.
            if (announcements.size() > 1) {
                filpper.startFlipping();
            } else {
                filpper.stopFlipping();
            }
        }

        /**
         * Opens the announcement whose title is showing, passing its uuid as the target; the
         * bounds check covers a list shorter than the child count.
         */
        @OnClick(R.id.filpper)
        void clickFilpper(View view) {
            int currentIndex = filpper.getDisplayedChild();

            if (announcements != null) {
                if (currentIndex < announcements.size()) {
                    Announcement announcement = announcements.get(currentIndex);
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url_type", "announce");
                    intent.putExtra("target_url", announcement.getUuid());
                    context.startActivity(intent);
                }
            }
        }

        /**
         * The top image and the more entry both open the full announcement list.
         */
        @OnClick({R.id.top_img, R.id.layout_more})
        void clickMore(View view) {
            context.startActivity(new Intent(context, AnnounceActivity.class));
        }
    }

    /**
     * Auto-playing top banner showing homeData's top ads, switching every three seconds.
     */
    class HeaderCarouselsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carousels)
        Banner banner;

        public HeaderCarouselsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            banner.getLayoutParams().width = headerCarouselWidth;
            banner.getLayoutParams().height = headerCarouselHeight;

            banner.setImageLoader(new GlideImageLoader());
            banner.isAutoPlay(true);
            banner.setDelayTime(3000);
            banner.setIndicatorGravity(1);
            banner.setOnBannerListener(position -> onBannerClick(position));

        }

        /**
         * Looks up the tapped ad in homeData at tap time with a bounds check and forwards it to
         * the listener.
         */
        private void onBannerClick(int position) {
            if (homeData.getHomeTopAds() != null) {
                if (position < homeData.getHomeTopAds().size()) {
                    Ad ad = homeData.getHomeTopAds().get(position);
                    if (listener != null) {
                        listener.onAdClick(ad);
                    }
                }
            }
        }

        /**
         * Each ad gets a fixed reference type before the list goes to the banner. A null list
         * clears the banner images without starting it.
         */
        public void bindAds(List<Ad> ads) {
            if (ads == null) {
                banner.setImages(new ArrayList<>());
                return;
            }
            for (Ad ad : ads) {
                ad.setRefType("爱米社区APP首页Banner广告");
            }
            banner.setImages(ads).start();
        }
    }

    /**
     * Row 1 is the only row that depends on the property message, so only that row is refreshed.
     */
    public void setPropertyMessage(PropertyMessage propertyMessage) {
        homeData.setPropertyMessage(propertyMessage);
        notifyItemChanged(1);
    }

    /**
     * Stores the model and refreshes the row that shows it.
     */
    public void setTimeLimitModel(TimeLimitModel timeLimitModel) {
        homeData.setTimeLimitModel(timeLimitModel);
        // A cleared model turns the fixed position 4 into a placeholder.
        if (timeLimitModel == null) {
            notifyItemChanged(4);
            return;
        }
        // Scans for the row now typed as time-limit, which getItemViewType puts at position 4 when
        // the model is non-null.
        for (int i = 0; i < itemCount; i++) {
            if (getItemViewType(i) == viewTypeTimeLimit) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Holders created after this call receive this listener; see the note on the field for the
     * ones created earlier.
     */
    public void setListener(HomeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all section data and rebinds every row, since any slot may switch between its
     * section and the placeholder.
     */
    public void setHome(HomeSuper homeData) {
        this.homeData = homeData;
        notifyDataSetChanged();
    }

    /**
     * Always the fixed row count, independent of how many sections have data.
     */
    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Gives the host the page recycler of the shopping row, or null before that row has been
     * created.
     */
    public ChildRecyclerView getShoppingRecycler() {
        if (shoppingHolder == null) {
            return null;
        }
        return shoppingHolder.getCurrentRecycler();
    }
}
