/*
 * Lets the user pick a community, company or school in the current city and sign into it. The left
 * list sets currentType, which retitles the bar and reloads the right list; onRefresh asks the
 * presenter for the city's entries, and showCommunities keeps only those of that type. Alongside
 * this, requestLocation reports the city already known and starts a Baidu location fix; the
 * presenter's answer comes back through showCommunity to the location row, whose state lives in
 * locationState. Tapping a row, or the located community, calls presenter.signIn, and
 * showSignSuccess saves the result and opens the matching home screen. RxBus events can change the
 * city, update the login or close the screen.
 */
package com.miralor.aimi.ui.begin.identity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Community;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.event.FinishEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LocationEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.begin.city.CityListActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.CompanyActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.CacheHelper;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.widget.ScrollBar.IndexBar;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Deprecated
public class IdentityActivity extends BaseActivity
        implements IdentityLeftAdapter.OnItemSelectedListener,
        IdentityRightAdapter.OnCommunitySelectedListener, EasyPermissions.PermissionCallbacks,
        IdentityContract.View2, OnRefreshListener {

    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.current_city)
    TextView mCurrentCity;
    @BindView(R.id.recyclerViewLeft)
    RecyclerView mRecyclerViewLeft;
    @BindView(R.id.recyclerViewRight)
    IRecyclerView mRecyclerViewRight;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    @BindView(R.id.location_layout)
    LinearLayout locationLayout;
    @BindView(R.id.empty_common_layout)
    LinearLayout emptyCommonLayout;
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView mLoadingView;
    /**
     * Cache key holding the id of the community last signed into; showSignSuccess compares against
     * it to decide whether cached home data must be cleared.
     */
    public static String communityKey = "community";

    /**
     * Created in initViews and started only from reqLocation, once location is on and both
     * permissions are held; it is stopped on every result and in onDestroy.
     */
    private LocationClient locationClient;
    private static final int REQUEST_CODE_LOCATION = 1;
    /**
     * Both entries must be held: hasPermissions in reqLocation checks the whole array before
     * starting the client.
     */
    private String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private LocationManager locationManager;
    /**
     * The city in use, first read from the "city" intent extra and later replaced by any
     * LocationEvent on the bus. buildTitle, onRefresh, requestLocation and showCommunity read it
     * without a null check, so it has to be present before initViews builds the title.
     */
    private LocationEvent cityEvent;

    private CacheHelper cacheHelper;
    private IdentityLeftAdapter leftAdapter;
    private IdentityRightAdapter rightAdapter;
    private String communityType;
    /**
     * Assigned only through setPresenter; refreshList's delayed load and reportLocation both call
     * into it.
     */
    private IdentityContract.Presenter presenter;
    /**
     * One of COMMUNITY, COMPANY or SCHOOL. It starts at COMMUNITY to match left-list position 0,
     * and it drives both buildTitle and the type filter in showCommunities.
     */
    private String currentType = "COMMUNITY";
    // 0: locating, -1: locating failed, 1: community located
    private int locationState;
    /**
     * The last value given to showCommunity. It is null when the query found nothing, and in that
     * case a tap on the location row in state 1 does nothing.
     */
    private Community selectedCommunity;

    /**
     * Order matters here: the intent extras are read before buildTitle runs, and the presenter is
     * created before requestLocation, because reportLocation uses it at once.
     */
    private void initViews() {
        mBarRightText.setText(R.string.switch_city);
        mBarRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mBarRightText.setVisibility(View.VISIBLE);
        cacheHelper = CacheHelper.getInstance(this);
        locationClient = new LocationClient(getApplicationContext());
        locationClient.setLocOption(createLocationOption());
        locationClient.registerLocationListener(locationListener);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        leftAdapter = new IdentityLeftAdapter(getActivityContext());
        rightAdapter = new IdentityRightAdapter();

        LinearLayoutManager leftLayoutManager =
                new LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false);
        final LinearLayoutManager rightLayoutManager =
                new LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerViewLeft.setLayoutManager(leftLayoutManager);
        mRecyclerViewRight.setLayoutManager(rightLayoutManager);
        // The divider is 1 pixel high, inset 25dp at the start and 0 at the end; IdentityDivider
        // takes these values as raw pixels.
        IdentityDivider divider = new IdentityDivider(getActivityContext(), 1, dpToPx(25), 0);
        mRecyclerViewRight.addItemDecoration(divider);
        leftAdapter.setOnItemSelectedListener(this);
        rightAdapter.setOnCommunitySelectedListener(this);
        mRecyclerViewLeft.setAdapter(leftAdapter);
        mRecyclerViewRight.setIAdapter(rightAdapter);
        mRecyclerViewRight.setOnRefreshListener(this);
        // The location row starts in state 0 (locating) before any fix has been attempted.
        showLocating();
        if (getIntent() != null) {
            cityEvent = getIntent().getParcelableExtra("city");
            communityType = getIntent().getStringExtra("community_type_key");
        }
        mBarTitle.setText(buildTitle());
        // Positions 0, 1 and 2 of this array map to COMMUNITY, COMPANY and SCHOOL in
        // onItemSelected.
        leftAdapter.setItems(getResources().getStringArray(R.array.cert_type_list));
        mIndexBar.setHintTextView(mTvSideBarHint)
                .setNeedRealIndex(true)
                .setLayoutManager(rightLayoutManager);
        // Keeps the index bar's highlighted entry in step with the first visible row while the
        // list scrolls.
        mRecyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mIndexBar.setFirstIndex(rightLayoutManager.findFirstVisibleItemPosition());
            }
        });
        // The instance is not kept in this class; presenter is set only through setPresenter.
        new IdentityPresenter(this);
        refreshList();
        requestLocation();
    }

    /**
     * Puts the right list into its refreshing state after 200 ms instead of calling onRefresh
     * directly. This activity was registered as that list's OnRefreshListener in initViews.
     */
    private void refreshList() {
        mRecyclerViewRight.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecyclerViewRight.setRefreshing(true);
            }
        }, 200);
    }

    @Override
    public void showCommunityErrorRes(@StringRes int resId) {
        showCommunityError(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    public void showCommunityError(String message) {
        showLocationFailed();
    }

    @Override
    public void onCommunitySelected(Community community) {
        if (profile != null && !TextUtils.isEmpty(token)) {
            if (TextUtils.isEmpty(token)) {
                showToastById(R.string.please_select_location);
                return;
            }
            mLoadingView.setVisibility(View.VISIBLE);
            presenter.signIn(token, community.getCity(), community.getUuid());
        }
    }

    @Override
    public void showSearchErrorRes(@StringRes int resId) {
        showSearchError(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.bar_right_text)
    void selectCity() {
        Intent intent = new Intent(getActivityContext(), CityListActivity.class);
        intent.putExtra("changeCity", true);
        startActivity(intent);
    }

    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        if (o instanceof LocationEvent) {
                            cityEvent = (LocationEvent) o;
                            mBarTitle.setText(buildTitle());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    refreshList();
                                    requestLocation();
                                }
                            }, 300);
                        } else if (o instanceof LoginEvent) {
                            profile = ((LoginEvent) o).getProfile();
                            token = ((LoginEvent) o).getToken();
                        } else if (o instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void showSearchError(String message) {
        showToast2(message);
        mRecyclerViewRight.setRefreshing(false);
    }

    @Override
    public void showSignSuccess(final SignModel signModel) {
        RxBus.getInstance().post(new FinishEvent());
        UserPrefs.saveSignModel(getActivityContext(), signModel);
        // equals is called on the profile's id, so that id must not be null; a missing cached
        // value simply counts as different.
        if (!signModel.getProfile().getDefaultCommunityid().equals(cacheHelper.getString(communityKey))) {
            cacheHelper.putString("cache_key_home", "");
            cacheHelper.putString(communityKey, signModel.getProfile().getDefaultCommunityid());
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoadingView.setVisibility(View.GONE);
                // Any default type other than "COMPANY", null included, leads to
                // CommunityActivity.
                if ("COMPANY".equals(signModel.getProfile().getDefaulttype())) {
                    startActivity(new Intent(getActivityContext(), CompanyActivity.class));
                } else {
                    startActivity(new Intent(getActivityContext(), CommunityActivity.class));
                }
                finish();
            }
        }, 300);
    }

    @Override
    public void showSignError(String message) {
        // Hides the loading view so the user can pick again.
        mLoadingView.setVisibility(View.GONE);
        showToast2(message);
    }

    @Override
    public void showSignErrorRes(@StringRes int resId) {
        showSignError(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    public void setPresenter(IdentityContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCommunities(ArrayList<Community> communities) {
        // community/list takes only the city, so rows not of the type chosen in the left list are
        // dropped here. PARK and any other type go with COMMUNITY.
        Iterator<Community> rows = communities.iterator();
        while (rows.hasNext()) {
            String type = rows.next().getType();
            // Example with currentType "COMPANY": a "PARK" row maps to "COMMUNITY", does not
            // match, and is removed; a "COMPANY" row is kept.
            if (!currentType.equals("COMPANY".equals(type) || "SCHOOL".equals(type) ? type : "COMMUNITY")) {
                rows.remove();
            }
        }
        // The list passed in was changed in place, and that same list now goes to both the index
        // bar and the adapter.
        mIndexBar.setSourceData(communities);
        rightAdapter.setCommunities(communities);
        // An empty result, whether from the server or from the filter, shows the empty layout.
        if (communities.isEmpty()) {
            emptyCommonLayout.setVisibility(View.VISIBLE);
        } else {
            emptyCommonLayout.setVisibility(View.GONE);
        }
        mRecyclerViewRight.setRefreshing(false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_select);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered and the client stopped before super, so no fix is delivered
        // to a destroyed screen.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        super.onDestroy();
    }

    /**
     * Created as the activity is built and registered in initViews. Because it stops the client on
     * each callback, the 3000 ms scan span set in createLocationOption does not keep reporting.
     */
    private com.baidu.location.BDAbstractLocationListener locationListener = new com.baidu.location.BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            locationClient.stop();
            // A null result, a getLocType() of 167 or an empty getCity() all count as failure. Only otherwise is
            // a LocationEvent built and reported.
            if (bdLocation == null || bdLocation.getLocType() == 167 ||
                    TextUtils.isEmpty(bdLocation.getCity())) {
                showLocationFailed();
            } else {
                reportLocation(
                        new LocationEvent(bdLocation.getCity(), bdLocation.getLatitude(), bdLocation.getLongitude()));
            }
        }
    };

    @Override
    public void onRefresh() {
        mIndexBar.setSourceData(new ArrayList<Community>());
        rightAdapter.setCommunities(new ArrayList<Community>());
        presenter.searchCommunities(token, cityEvent.getAddress());
    }

    @Override
    public void onItemSelected(int position) {
        switch (position) {
            case 0:
                if ("COMMUNITY".equals(currentType)) {
                    return;
                }
                currentType = "COMMUNITY";
                mBarTitle.setText(buildTitle());
                break;
            case 1:
                if ("COMPANY".equals(currentType)) {
                    return;
                }
                currentType = "COMPANY";
                mBarTitle.setText(buildTitle());
                break;
            case 2:
                if ("SCHOOL".equals(currentType)) {
                    return;
                }
                currentType = "SCHOOL";
                mBarTitle.setText(buildTitle());
                break;
            default:
                break;
        }
        refreshList();
    }

    String buildTitle() {
        // Builds the chosen prompt followed by the city in full-width brackets, for example
        // select_company's text + "（" + address + "）". An unknown type falls into the COMMUNITY
        // branch.
        String title = null;
        switch (currentType) {
            case "COMMUNITY":
            default:
                title = getString(R.string.select_community) + "（" + cityEvent.getAddress() + "）";
                break;
            case "COMPANY":
                title = getString(R.string.select_company) + "（" + cityEvent.getAddress() + "）";
                break;
            case "SCHOOL":
                title = getString(R.string.select_school) + "（" + cityEvent.getAddress() + "）";
                break;
        }
        return title;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        showLocationFailed();
        if (pub.devrel.easypermissions.EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            PermissionDialogHelper.getInstance()
                    .showPermissionRationale(this, R.string.allocation);
        } else if (requestCode == REQUEST_CODE_LOCATION) {
            new AlertDialog.Builder(getActivityContext())
                    .setTitle(R.string.tip)
                    .setMessage(R.string.permission_location_denied)
                    .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Asks for high accuracy, bd09ll coordinates, GPS and address data. Address data is needed
     * because the listener treats an empty getCity() as failure. The 3000 ms scan span would
     * repeat fixes, but the listener stops the client after each one.
     */
    public LocationClientOption createLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(false);
        option.setEnableSimulateGps(false);
        option.setIsNeedLocationPoiList(true);
        option.setOpenGps(true);
        option.SetIgnoreCacheException(true);
        option.setIsNeedAltitude(false);
        return option;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                this);
    }

    @OnClick(R.id.location_layout)
    void locationLayout() {
        switch (locationState) {
            case 0:
                showToastById(R.string.auto_location_ing);
                break;
            case -1:
                showLocating();
                reqLocation();
                break;
            case 1:
               if (selectedCommunity != null) {
                   onCommunitySelected(selectedCommunity);
               }
                break;
        }
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CODE_LOCATION)
    void reqLocation() {
        boolean openLocation;
        if (Build.VERSION.SDK_INT >= 19) {
            openLocation = false;
            // If the setting cannot be read, the value stays 0, which is LOCATION_MODE_OFF, so
            // location counts as off.
            int locationMode = 0;
            try {
                locationMode =
                        Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            if (locationMode != Settings.Secure.LOCATION_MODE_OFF) {
                openLocation = true;
            }
        } else {
            String locationProviders =
                    Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            openLocation = !TextUtils.isEmpty(locationProviders);
        }
        if (!openLocation) {
            showGpsDisabled();
            new AlertDialog.Builder(getActivityContext())
                    .setMessage(R.string.gps_not_open)
                    .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Nothing retries automatically on return, but the row is already in
                            // state -1, so a tap calls reqLocation again.
                            startActivityForResult(intent, 0);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        } else {
            if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, locationPermissions)) {
                locationClient.start();
            } else {
                pub.devrel.easypermissions.EasyPermissions.requestPermissions(this,
                        getString(R.string.select_city_need_location_permission),
                        REQUEST_CODE_LOCATION,
                        locationPermissions);
            }
        }
    }

    /**
     * This method and the two below always set the text and locationState together, so the tap
     * handler matches what the row shows.
     */
    public void showLocating() {
        mCurrentCity.setText(R.string.auto_location_ing);
        locationState = 0;
    }

    public void showLocationFailed() {
        mCurrentCity.setText(R.string.auto_location_fail);
        locationState = -1;
    }

    public void showGpsDisabled() {
        mCurrentCity.setText(R.string.location_fail_gps);
        // The GPS-off case shares state -1 with failure, so a tap on the row retries via
        // reqLocation.
        locationState = -1;
    }

    /**
     * 调用location接口
     */
    void requestLocation() {
        // A valid known city is reported at once, so the community lookup does not wait for a fix;
        // the fresh fix started next may report a second time.
        if (cityEvent.isValid()) {
            reportLocation(cityEvent);
        }
        reqLocation();
    }

    /**
     * 上报用户当前城市信息
     */
    public void reportLocation(LocationEvent event) {
        // Longitude and latitude are sent as their String.valueOf text, in the request's order
        // (lbs/community?city&longitude&latitude).
        presenter.queryCommunity(token, event.getAddress(), String.valueOf(event.getLongitude()),
                String.valueOf(event.getLatitude()));
    }

    @Override
    public void showCommunity(Community community) {
        if (community == null) {
            mCurrentCity.setText(R.string.location_community_null);
        } else {
            if (cityEvent.getAddress().equals(community.getCity())) {
                mCurrentCity.setText(community.getName());
            } else {
                mCurrentCity.setText(community.getCity() + community.getName());
            }
        }
        locationState = 1;
        selectedCommunity = community;
    }
}
