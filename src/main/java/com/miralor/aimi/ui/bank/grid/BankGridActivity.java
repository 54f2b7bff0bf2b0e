/*
 * Shows one screen of ads for the place passed in the intent: a full-width carousel row on top and
 * a two-column grid below. initViews reads the intent extras and builds the grid layout, its
 * spacing and the adapter. It then creates a BankGridPresenterImpl, whose constructor hands itself
 * back through onResult2, and asks it to load both lists. The presenter answers on the main thread
 * through showAdLists, which stores the lists in gridAds and bannerAds. The span lookup and the
 * item decoration read those same fields on every layout pass, so they must match what the adapter
 * was given.
 */
package com.miralor.aimi.ui.bank.grid;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.utils.ActionRouter;

import java.util.List;

public class BankGridActivity extends BaseActivity implements BankGridContract.BankGridView {

    public final static String EXTRA_POST_DATA = "post_data";
    public final static String EXTRA_TITLE_NAME = "title_name";

    /**
     * Set by onResult2 while BankGridPresenterImpl is being constructed, not by initViews; it
     * stays null if the activity finishes before that, which is why onDestroy checks it.
     */
    private BankGridContract.BankGridPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.bar_title)
    TextView barTitle;

    private BankGridAdapter adapter;

    /**
     * Column count shared by the layout manager, the span lookup and the item decoration; the
     * decoration's left/right column test assumes exactly two.
     */
    public final static int SPAN_COUNT = 2;

    private String titleName;

    /**
     * Holds the first list from showAdLists, shown in the header carousel; null or empty means
     * there is no header row, which shifts every grid position by one.
     */
    private List<Ad> gridAds;
    /**
     * Holds the second list from showAdLists, handed to the adapter as its grid items.
     */
    private List<Ad> bannerAds;
    private String postData;

    @Override
    public void showMessage(String mes) {

    }

    @Override
    public void showError(String mes) {
        showToast2(mes);
    }

    @Override
    public void onCertFailed() {
        showToast2(getResources().getString(R.string.cert_fail));
        ActionRouter.handleCertFailure(getActivityContext(), R.string.cert_fail);
    }

    @Override
    public void showAds(List<Ad> ads) {
        // Fills only the header; the grid items and bannerAds keep their previous values.
        gridAds = ads;
        adapter.setTopAds(ads);
    }

    @Override
    public void showAdLists(List<List<Ad>> adLists) {
        // Anything other than exactly two lists is ignored. Either list may be null when its
        // request failed, and a null second list makes the adapter report no rows at all.
        if (adLists.size() != 2)
            return;

        // Index 0 holds the result for the place name with the top-banner suffix and index 1 the
        // result for the plain place, as loadAds builds them.
        gridAds = adLists.get(0);
        adapter.setTopAds(gridAds);
        bannerAds = adLists.get(1);
        adapter.setItems(bannerAds);
    }

    @Override
    public void onResult2(BankGridContract.BankGridPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.bar_back)
    void barBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankgridactivity);
        ButterKnife.bind(this);

        initViews();
    }

    public void initViews() {
        // A missing post_data extra finishes the activity before any presenter or adapter exists,
        // so no request is sent.
        if (getIntent() != null) {
            postData = getIntent().getStringExtra(EXTRA_POST_DATA);
            titleName = getIntent().getStringExtra(EXTRA_TITLE_NAME);
            if (postData == null) {
                finish();
                return;
            }
        }

        if (titleName != null) {
            barTitle.setText(titleName);
        }

        // The constructor calls onResult2 on this activity, which fills the presenter field that
        // onDestroy uses; this local serves only the loadAds call below.
        BankGridPresenterImpl presenter = new BankGridPresenterImpl(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, SPAN_COUNT, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with top ads and four grid items, position 0 spans both columns and
                // positions 1 to 4 take one each; with no grid items, every row (header and empty
                // view) spans both.
                if (gridAds != null && gridAds.size() > 0) {
                    if (position == 0)
                        return SPAN_COUNT;

                    if (bannerAds != null && bannerAds.size() != 0)
                        return 1;
                    else
                        return SPAN_COUNT;
                } else {
                    if (bannerAds != null && bannerAds.size() != 0)
                        return 1;
                    else
                        return SPAN_COUNT;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int itemCount = parent.getAdapter().getItemCount();
                int relativePos = parent.getChildAdapterPosition(view);

                boolean hasTopAds = (gridAds != null && gridAds.size() != 0) ? true : false;
                // Position 0 gets offsets only when there are no top ads, where it is the first
                // grid cell or the empty view; the carousel row gets none, its width coming from
                // the adapter's banner size.
                if (relativePos == 0) {
                    if (gridAds == null || gridAds.size() == 0) {
                        outRect.set(dpToPx(10), dpToPx(16), dpToPx(8), dpToPx(0));
                    }
                } else {
                    // isSApportant is true when the grid items fill the last row exactly. With top
                    // ads and four items itemCount is 5 and 5 % 2 == 1, so positions 3 and 4 both
                    // count as the last row; with three items itemCount is 4, and only position 3
                    // does.
                    final boolean isSApportant = (itemCount % SPAN_COUNT) == (hasTopAds ? 1 : 0);
                    // items of the last row also get a bottom margin
                    final boolean isLastRow = relativePos == itemCount - 1
                            || (isSApportant && itemCount > 1 && relativePos == itemCount - 2);
                    if (!isLastRow) {
                        // Picks the left column, whose parity flips with the header: with top ads
                        // position 1 is on the left, without them position 0 is. The left cell
                        // gets 10dp outside and 8dp inside, and the right cell mirrors it.
                        if (relativePos % SPAN_COUNT == (hasTopAds ? 1 : 0))
                            outRect.set(dpToPx(10), dpToPx(16), dpToPx(8), dpToPx(0));
                        else
                            outRect.set(dpToPx(8), dpToPx(16), dpToPx(10), dpToPx(0));
                    } else {
                        if (relativePos % SPAN_COUNT == (hasTopAds ? 1 : 0))
                            outRect.set(dpToPx(10), dpToPx(16), dpToPx(8), dpToPx(16));
                        else
                            outRect.set(dpToPx(8), dpToPx(16), dpToPx(10), dpToPx(16));
                    }
                }
            }
        });

        // Created before loadAds because the presenter's callbacks call straight into adapter.
        adapter = new BankGridAdapter(this);

        recyclerView.setAdapter(adapter);

        presenter.loadAds(token, postData);
    }

    @Override
    protected void onDestroy() {
        // onConfirm disposes pending requests and drops the presenter's view reference, so no
        // later callback reaches this destroyed activity.
        if (presenter != null)
            presenter.onConfirm();

        super.onDestroy();
    }
}
