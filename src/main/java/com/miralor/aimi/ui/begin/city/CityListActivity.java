/*
 * Lets the user pick a city from a list and tries to show the device's current city. initView
 * loads the cached list or a bundled string array, builds the adapter and divider decoration,
 * configures the location client and creates the presenter. It then calls reqLocation and asks the
 * presenter for the server list, which arrives in showCities and is cached for the next launch.
 * reqLocation checks the location setting and permissions before starting the client, and the
 * listener stops the client after the first result. A tap either posts the city on RxBus or opens
 * community selection, then closes the screen.
 */
package com.miralor.aimi.ui.begin.city;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.BDAbstractLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.event.FinishEvent;
import com.miralor.aimi.event.LocationEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.utils.CacheHelper;
import com.miralor.aimi.utils.IntentRouter;
import com.miralor.aimi.utils.PermissionDialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CityListActivity extends BaseActivity implements
        CityListAdapter.OnCityClickListener, EasyPermissions.PermissionCallbacks, CityContract.View {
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
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Drawn below rows by the item decoration; dividerPadding is the 20 dp side inset used for
     * inner rows.
     */
    private Drawable divider;
    private int dividerPadding;

    /**
     * Preference key holding the JSON city list that showCities saves and loadCities reads.
     */
    private static final String CITIES_KEY = "CITIES_STRING";
    private static final int REQUEST_CODE_LOCATION = 1;
    /**
     * Both must be granted before the location client is started.
     */
    private String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private CityListAdapter adapter;
    private CityContract.Presenter presenter;
    /**
     * Starts as the cached list; showCities replaces the reference with a new list rather than
     * editing this one.
     */
    private ArrayList<LocationEvent> cities = new ArrayList<>();

    private CacheHelper preferences;
    private Gson gson;

    private LocationManager locationManager;
    /**
     * True when launched with the changeCity extra; it selects the RxBus path in onCityClick.
     */
    private boolean isChangingCity;
    private LocationClient locationClient;

    //百度地图
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        // A null result, a TypeServerError result, or an empty getCity() value is shown as an
        // automatic-location failure.
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Stopping on the first callback turns the 3000 ms periodic scan into a single result
            // per start().
            locationClient.stop();//关闭百度地图
            if (bdLocation == null
                    || bdLocation.getLocType() == BDLocation.TypeServerError
                    || TextUtils.isEmpty(bdLocation.getCity())) {
                adapter.showAutoLocationFailed();
            } else {
                adapter.showLocation(bdLocation.getCity(),
                        bdLocation.getLatitude(), bdLocation.getLongitude());
            }
        }
    };

    /**
     * Uses the bundled city_list array when nothing is cached; a cached JSON null parses to null
     * and becomes an empty list. Entries are appended to cities, and it is called only from
     * initView.
     */
    private void loadCities() {
        List<String> cityList;
        String json = preferences.getString(CITIES_KEY);
        if (TextUtils.isEmpty(json)) {
            cityList = Arrays.asList(getResources()
                    .getStringArray(R.array.city_list));
        } else {
            // The anonymous TypeToken subclass keeps the List<String> element type for Gson.
            cityList = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            if (cityList == null) {
                cityList = new ArrayList<>();
            }
        }
        for (String i : cityList) {
            cities.add(new LocationEvent(i));
        }
    }

    /**
     * Order matters here: gson and preferences come before loadCities, the adapter before
     * reqLocation (which may mark GPS failure on it), and the location client before reqLocation
     * may start it.
     */
    private void initView() {
        mBarTitle.setText(R.string.select_city);
        gson = new Gson();
        preferences = CacheHelper.getInstance(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext(),LinearLayoutManager.VERTICAL,false);
        loadCities();
        adapter = new CityListAdapter(getActivityContext(), cities);
        adapter.setOnCityClickListener(this);
        divider = ContextCompat.getDrawable(getActivityContext(), R.drawable.recyclerview_divider);
        dividerPadding = dpToPx(20f);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Every row gets a bottom gap of the divider's height. Dividers run full width under the
        // first and second-to-last attached child, are inset by dividerPadding under the rest, and
        // are left out under the last. For example, with five children: 0 full, 1 and 2 inset, 3
        // full, 4 none.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = divider.getIntrinsicHeight();
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

                final int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    int left;
                    int right;
                    // i counts attached children, not adapter positions. Because i == 0 is tested
                    // first, a single child still gets a full-width divider.
                    if (i == 0 || i == childCount - 2) {
                        left = parent.getPaddingLeft();
                        right = parent.getWidth() - parent.getPaddingRight();
                    } else if (i == childCount - 1) {
                        // Ends the loop before anything is drawn under the last child.
                        super.onDraw(c, parent, state);
                        return;
                    } else {
                        left = parent.getPaddingLeft() + dividerPadding;
                        right = parent.getWidth() - parent.getPaddingRight() - dividerPadding;
                    }

                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // Places the divider in the gap reserved by getItemOffsets, just below the
                    // child and its margin.
                    final int top = child.getBottom() + params.bottomMargin;
                    final int bottom = top + divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        if (getIntent() != null) {
            isChangingCity = getIntent().getBooleanExtra("changeCity", false);
        }
        locationClient = new LocationClient(this.getApplicationContext());
        //声明LocationClient 类实例并配置定位参数
        LocationClientOption option = createLocationOption();
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(locationListener);
        //GPS位置管理
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // presenter is used two lines below, so by then it must have reached this activity through
        // setPresenter.
        new CityPresenter(this);
        reqLocation();
        // Results come back through showCities.
        presenter.searchCity(token);
    }

    /**
     * With isChangingCity set, the chosen LocationEvent is posted on RxBus for its subscribers;
     * otherwise community selection starts. The screen finishes either way.
     */
    @Override
    public void onCityClick(LocationEvent city) {
        if (isChangingCity) {
            RxBus.getInstance().post(city);
        } else {
            new IntentRouter().startSelectCommunity(this, city);
        }
        finish();
    }

    /**
     * Events are handled on the main thread. A LoginEvent is saved and refreshes token and
     * profile, a FinishEvent closes the screen, and other events, such as the LocationEvent posted
     * by onCityClick, are ignored here.
     */
    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object event) throws Exception {
                        if (event instanceof LoginEvent) {
                            UserPrefs.saveLogin(getActivityContext(), (LoginEvent) event);
                            token = ((LoginEvent) event).getToken();
                            profile = ((LoginEvent) event).getProfile();
                        } else if (event instanceof FinishEvent) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Any denial marks automatic location as failed. A permanent denial leads to the rationale
     * dialog; otherwise a dismiss-only tip is shown for the location request code.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        adapter.showAutoLocationFailed();
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PermissionDialogHelper.getInstance().showPermissionRationale(this, R.string.allocation);
        } else if (requestCode == REQUEST_CODE_LOCATION) {
            new AlertDialog.Builder(getActivityContext())
                    .setTitle(R.string.tip)
                    .setMessage(R.string.permission_location_denied)
                    .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * High-accuracy mode with GPS on and a 3000 ms scan interval; address and location description
     * data are requested alongside coordinates, cache exceptions are ignored, and altitude is not
     * requested.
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

    /**
     * Bound to the toolbar back button.
     */
    @OnClick({R.id.bar_back})
    void back() {
        finish();
    }

    /**
     * Stores the presenter handed over through the contract.
     */
    @Override
    public void setPresenter(CityContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Caches the list as JSON so the next loadCities starts from it, then gives the adapter a new
     * list of LocationEvent entries.
     */
    @Override
    public void showCities(List<String> cities) {
        preferences.putString(CITIES_KEY, gson.toJson(cities));
        this.cities = new ArrayList<>();
        for (String i : cities) {
            this.cities.add(new LocationEvent(i));
        }
        adapter.setCities(this.cities);
    }

    /**
     * Views must be bound by ButterKnife before initView, which uses them; the status bar is
     * tinted with alpha 0.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstancestate) {
        super.onCreate(savedInstancestate);
        setContentView(R.layout.city_list_activity);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initView();
    }

    /**
     * Detaches the listener and stops the client before the activity goes away, matching the
     * registration in initView.
     */
    @Override
    protected void onDestroy() {
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * First it checks that location is enabled, then the permissions. If location is off, GPS
     * failure is shown and a dialog offers the system location settings. If permissions are held,
     * the client starts. Otherwise permissions are requested, and a full grant reruns this method.
     */
    @AfterPermissionGranted(REQUEST_CODE_LOCATION)
    void reqLocation() {
        //开关，判定是否打开GPS
        boolean keepOn = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                // If the setting is missing, locationMode stays 0, the value of LOCATION_MODE_OFF,
                // so location counts as off.
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            keepOn = locationMode != Settings.Secure.LOCATION_MODE_OFF;    //打开状态
        } else {
            // Before KitKat, an empty list of allowed providers means location is off.
            String locationProviders = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            keepOn = !TextUtils.isEmpty(locationProviders);
        }
        if (!keepOn) {
            adapter.showGpsLocationFailed();
            new AlertDialog.Builder(getActivityContext())
                    .setMessage(R.string.gps_not_open)
                    .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 0);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        } else if (EasyPermissions.hasPermissions(this, LOCATION_PERMISSIONS)) {
            locationClient.start();//启动百度地图
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.select_city_need_location_permission),
                    REQUEST_CODE_LOCATION, LOCATION_PERMISSIONS);
        }
    }

    /**
     * Lets the contract trigger the same location checks again.
     */
    @Override
    public void requestLocation() {
        reqLocation();
    }
}
