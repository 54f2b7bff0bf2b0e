/*
 * Lets the user pick a community: on start it checks the system location switch and the location
 * permissions, takes one fix from the location client, and asks the presenter for communities near
 * that point in the chosen city. Typing in the search box or pressing the search key sends keyword
 * searches instead, and focusing an empty box lists communities picked before in this city from
 * the local database. The presenter answers through the View methods, which fill the one shared
 * adapter. Tapping a row signs the user into that community and saves it as history; on success
 * the app opens the community home and closes this screen. The presenter is created in onCreate
 * and hands itself back through onResult2, so every presenter call needs onCreate to have run
 * first.
 */
package com.miralor.aimi.ui.begin.identity.select;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.storage.db.DbProvider;
import com.miralor.aimi.data.db.CommunityDisplayDao;
import com.miralor.aimi.data.model.CommunityDisplay;
import com.miralor.aimi.data.model.NearbyCommunityModel;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.event.FinishEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LocationEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.begin.city.CityListActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.CacheHelper;
import com.miralor.aimi.utils.IntentRouter;
import com.miralor.aimi.utils.PermissionDialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SelectCommunityActivity extends BaseActivity implements SelectCommunityContract.View,
        EasyPermissions.PermissionCallbacks, NearbyCommunityAdapter.OnNearbyActionListener {
    /**
     * Preference key for the cached default community id; showSignSuccess compares the signed id
     * against it to decide whether cached home data must be cleared.
     */
    public static String communityKey = "community";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.edit)
    EditText editText;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView loadingView;
    @BindView(R.id.locate_fail_layout)
    RelativeLayout locateFailLayout;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.search_image)
    ImageView searchImage;
    @BindView(R.id.search_layout)
    ConstraintLayout searchLayout;

    private static final int locationRequestCode = 1;
    private String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private NearbyCommunityAdapter adapter;
    private CacheHelper prefs;
    /**
     * City read from the "city" intent extra; its address is the city argument of every nearby,
     * search and sign request and the filter for history rows, and a LocationEvent from the bus
     * replaces it.
     */
    private LocationEvent locationEvent;
    /**
     * Set through onResult2 while the presenter constructor runs in onCreate; onDestroy tells it
     * to tear down.
     */
    private SelectCommunityContract.Presenter presenter;
    // True while the search history list is shown instead of nearby results
    private boolean showingHistory = false;

    /**
     * requestLocation starts this client and the listener stops it on the first callback, so each
     * start yields a single fix.
     */
    private LocationClient locationClient;

    @OnClick(R.id.bar_back) void barBack() {
        finish();
    }

    /**
     * Leaving search empties the box, hides the keyboard and goes back to nearby results by
     * locating again.
     */
    @OnClick(R.id.cancel_tv) void cancelSearch() {
        clearSearch();
        requestLocation();
    }

    /**
     * No result is awaited from the city list; this screen takes a new city only from a
     * LocationEvent on the bus.
     */
    @OnClick(R.id.city_tv) void changeCity() {
        Intent intent = new Intent(getActivityContext(), CityListActivity.class);
        intent.putExtra("changeCity", true);
        startActivity(intent);
    }

    /**
     * Adapter callback; runs the same switch and permission checks as the relocate button.
     */
    @Override public void onRelocate() {
        requestLocation();
    }

    @Override public void showLoadError(String msg) {
        showToast2(msg);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Shows the message, then passes the same string resource to ActionRouter for the cert-failure
     * handling.
     */
    @Override public void showCertFailure() {
        showToast2(getString(R.string.cert_fail));
        ActionRouter.handleCertFailure(getActivityContext(), R.string.cert_fail);
    }

    /**
     * Called by the presenter constructor with itself; this is the only place the presenter
     * reference is set.
     */
    @Override public void onResult2(SelectCommunityContract.Presenter p) {
        presenter = p;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_select_community);
        ButterKnife.bind(this);

        mBarTitle.setText("选择小区");

        if (getIntent() != null) {
            locationEvent = getIntent().getParcelableExtra("city");
            cityTv.setText(locationEvent.getAddress());
        }

        prefs = CacheHelper.getInstance(this);
        // The constructor registers itself through onResult2, so the new object does not need to
        // be kept here.
        new SelectCommunityPresenter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new NearbyCommunityAdapter();
        adapter.setOnActionListener(this);
        recyclerView.setAdapter(adapter);

        // The client gets the application context and the options from createLocationOptions;
        // onDestroy unregisters the listener and stops the client.
        locationClient = new LocationClient(getActivityContext().getApplicationContext());
        locationClient.setLocOption(createLocationOptions());
        locationClient.registerLocationListener(locationListener);

        editText.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
        editText.setOnEditorActionListener((v, id, event) -> onSearchAction(v, id, event));
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, clearing included, brings the list back; only non-empty text searches,
                // so clearSearch setting "" sends nothing, while "  " (length 2) sends an empty
                // keyword after trim.
                recyclerView.setVisibility(View.VISIBLE);
                locateFailLayout.setVisibility(View.GONE);
                if (s.length() > 0) {
                    presenter.searchCommunities(token, locationEvent.getAddress(), editText.getText().toString().trim());
                }
            }
        });

        // Results of this first attempt arrive in locationListener.
        requestLocation();
    }

    @Override public void onDestroy() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        // onConfirm is the presenter's teardown: it disposes its pending requests and clears its
        // view reference.
        if (presenter != null) {
            presenter.onConfirm();
        }
        super.onDestroy();
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied, and on
        // a full grant runs requestLocation again through its annotation.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick(R.id.relocate_btn) void reLocationBtn() {
        requestLocation();
    }

    /**
     * Every locate attempt comes through here: start, cancel, relocate button, adapter callback,
     * city change and permission grant. The system switch is checked first, then the permissions;
     * only when both pass is the spinner shown and the client started.
     */
    @AfterPermissionGranted(locationRequestCode)
    public void requestLocation() {
        locateFailLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Check whether the system location service is switched on
        boolean locationOpen = false;
        // From KitKat the LOCATION_MODE setting is read; if it is missing, locationMode stays 0,
        // which equals LOCATION_MODE_OFF and so counts as off.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            locationOpen = (locationMode != Settings.Secure.LOCATION_MODE_OFF);
        } else {
            // Older releases store the enabled providers as a string; an empty or null value means
            // location is off.
            String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            locationOpen = !TextUtils.isEmpty(locationProviders);
        }

        // With location off the failure layout is shown and the dialog's positive button opens the
        // system location settings; the negative button only dismisses it.
        if (!locationOpen) {
            showLocateFailure();
            new AlertDialog.Builder(getActivityContext())
                    .setMessage(R.string.gps_not_open)
                    .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 0);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if (EasyPermissions.hasPermissions(this, locationPermissions)) {
            loadingView.setVisibility(View.VISIBLE);
            locationClient.start();
        } else {
            // Without permission, the rationale string is shown and both permissions are requested
            // under locationRequestCode.
            EasyPermissions.requestPermissions(this, getString(R.string.select_city_need_location_permission), locationRequestCode, locationPermissions);
        }
    }

    /**
     * Hides the keyboard, empties the box, restores the search icon and moves focus to the layout.
     * The box then loses focus, so onSearchFocusChanged clears showingHistory.
     */
    private void clearSearch() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        editText.setText("");
        cancelTv.setVisibility(View.GONE);
        searchImage.setVisibility(View.VISIBLE);
        searchLayout.requestFocus();
    }

    /**
     * Runs 300 ms after sign success; builds the community intent from the signed community
     * profile and the default type, then closes this screen.
     */
    private void goHomeAfterSign(SignModel signModel) {
        loadingView.setVisibility(View.GONE);
        Intent intent = new IntentRouter().createCommunityIntent(getActivityContext(), signModel.getCommunityProfile(), signModel.getProfile().getDefaulttype());
        startActivity(intent);
        finish();
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        locateFailLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // Focusing an empty box switches to history mode: cancel shown, search icon hidden, and
        // history rows for the current city loaded newest first by updateTime.
        if (hasFocus && editText.getText().toString().trim().isEmpty()) {
            showingHistory = true;
            cancelTv.setVisibility(View.VISIBLE);
            searchImage.setVisibility(View.GONE);

            List<CommunityDisplay> historys = DbProvider.getDatabase().getCommunityDisplayDao().queryBuilder()
                    .where(CommunityDisplayDao.Properties.city.eq(locationEvent.getAddress()))
                    .orderDesc(CommunityDisplayDao.Properties.updateTime)
                    .list();
            for (CommunityDisplay history : historys) {
                // History rows are marked to show their name only.
                history.setJustShowName(true);
            }
            // A type 3 header row goes first only when history exists; no history gives an empty
            // list.
            if (historys.size() > 0) {
                historys.add(0, new CommunityDisplay("历史小区", "", "", "", "", 3));
            }

            adapter.setCommunities(historys);
        } else {
            // Losing focus, or focusing with text present, leaves history mode, so
            // showLocateFailure may again hide the list.
            showingHistory = false;
        }
    }

    private boolean onSearchAction(TextView v, int id, KeyEvent event) {
        // The search key sends the trimmed text, even when empty, and consumes the event; other
        // actions return false so default handling continues.
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            presenter.searchCommunities(token, locationEvent.getAddress(), editText.getText().toString().trim());
            return true;
        }
        return false;
    }

    /**
     * A new city updates the label, resets the search and relocates after 300 ms. A login event
     * replaces the profile and token used by later requests. SignedOutEvent closes the screen.
     */
    private void onEventReceived(Object event) throws Exception {
        if (event instanceof LocationEvent) {
            locationEvent = (LocationEvent) event;
            cityTv.setText(locationEvent.getAddress());
            clearSearch();
            new Handler().postDelayed(() -> requestLocation(), 300);
        } else if (event instanceof LoginEvent) {
            LoginEvent loginEvent = (LoginEvent) event;
            profile = loginEvent.getProfile();
            token = loginEvent.getToken();
        } else if (event instanceof SignedOutEvent) {
            finish();
        }
    }

    /**
     * The spinner always hides; the failure layout replaces the list only outside history mode, so
     * a failed fix leaves a shown history in place.
     */
    private void showLocateFailure() {
        loadingView.setVisibility(View.GONE);
        if (!showingHistory) {
            locateFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * A null location, result code 167, or an empty getCity() value counts as a failed fix. Otherwise
     * getLatitude() and getLongitude() are sent as the lat and lng arguments, turned into strings by concatenation.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Stopping on the first callback makes each start a single fix instead of repeating
            // every 3000 ms as the scan span would.
            locationClient.stop();

            if (bdLocation == null
                    || bdLocation.getLocType() == 167
                    || TextUtils.isEmpty(bdLocation.getCity())) {
                showLocateFailure();
                return;
            }

            // Example: latitude 39.9 and longitude 116.4 become "39.9" and "116.4"; the city sent
            // is the chosen one, not the fix's getCity().
            presenter.loadNearbyCommunities(token, locationEvent.getAddress(), bdLocation.getLatitude() + "", bdLocation.getLongitude() + "");
        }
    };

    @Override protected Disposable createDisposable() {
        // Every bus event is delivered on the main thread to onEventReceived.
        return RxBus.getInstance()
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onEventReceived(event));
    }

    @Override
    public void showSearchResults(List<NearbyCommunityModel.CommunityInfo> searchResults) {
        // Each result becomes a type 2 row with the boolean flag true; a null or empty result
        // still gives one type -1 row holding the empty-result tip, so a search never leaves the
        // list blank.
        List<CommunityDisplay> disps = new ArrayList<>();
        if (searchResults != null) {
            for (NearbyCommunityModel.CommunityInfo info : searchResults) {
                CommunityDisplay display = new CommunityDisplay(
                        info.getName(),
                        info.getUuid(),
                        info.getDistancedesc(),
                        info.getCity(),
                        info.getOpenind(),
                        true,
                        2);
                disps.add(display);
            }
        }

        if (disps.size() == 0) {
            CommunityDisplay display = new CommunityDisplay(
                    getString(R.string.empty_community_tip),
                    "",
                    "",
                    "",
                    "",
                    true,
                    -1
            );
            disps.add(display);
        }

        adapter.setCommunities(disps);
    }

    @Override public void showSearchError(String msg) {
        showToast2(msg);
    }

    @Override
    public void showNearbyError(String error) {
        showToast2(error);
        loadingView.setVisibility(View.GONE);
        // showLocateFailure also hides the spinner and, outside history mode, swaps the list for
        // the failure layout.
        showLocateFailure();
    }

    @Override
    public void showNearby(NearbyCommunityModel nearby) {
        // A null model returns early, leaving the spinner visible and the list unchanged.
        if (nearby == null) return;
        // Rows in order: the current community as type 0, then, only when the nearby list is
        // non-empty, a type 1 header followed by each nearby community as type 2. Example: current
        // A with nearby B and C gives [A(0), header(1), B(2), C(2)]; no current and no nearby give
        // an empty list.
        List<CommunityDisplay> disps = new ArrayList<>();
        if (nearby.getCurrent() != null) {
            NearbyCommunityModel.CommunityInfo info = nearby.getCurrent();
            CommunityDisplay display = new CommunityDisplay(
                    info.getName(),
                    info.getUuid(),
                    info.getDistancedesc(),
                    info.getCity(),
                    info.getOpenind(),
                    0);
            disps.add(display);
        }
        if (nearby.getNearby() != null && nearby.getNearby().size() > 0) {
            disps.add(new CommunityDisplay("附近小区",
                    "",
                    "",
                    "",
                    "",
                    1));
            for (int i = 0; i < nearby.getNearby().size(); i++) {
                NearbyCommunityModel.CommunityInfo info = nearby.getNearby().get(i);
                CommunityDisplay display = new CommunityDisplay(
                        info.getName(),
                        info.getUuid(),
                        info.getDistancedesc(),
                        info.getCity(),
                        info.getOpenind(),
                        2);
                disps.add(display);
            }
        }

        adapter.setCommunities(disps);
        loadingView.setVisibility(View.GONE);
    }

    public LocationClientOption createLocationOptions() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll coordinates are what the listener passes on to loadNearbyCommunities.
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

    @Override public void showSignSuccess(SignModel signModel) {
        // FinishEvent goes out and the sign model is stored before any navigation.
        RxBus.getInstance().post(new FinishEvent());
        UserPrefs.saveSignModel(getActivityContext(), signModel);
        // When the signed default community differs from the cached id, cache_key_home is emptied
        // and the new id cached, so home data of the old community is not reused.
        if (!signModel.getProfile().getDefaultCommunityid().equals(prefs.getString(communityKey))) {
            prefs.putString("cache_key_home", "");
            prefs.putString(communityKey, signModel.getProfile().getDefaultCommunityid());
        }
        // Navigation waits 300 ms, handled by goHomeAfterSign.
        new Handler().postDelayed(() -> goHomeAfterSign(signModel), 300);
    }

    @Override public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * The failure layout is shown first; permanently denied permissions get the settings
     * rationale, otherwise a plain dialog appears for the location request code.
     */
    @Override public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        showLocateFailure();
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PermissionDialogHelper.getInstance().showPermissionRationale(this, R.string.allocation);
        } else {
            if (requestCode == locationRequestCode) {
                new AlertDialog.Builder(getActivityContext())
                        .setTitle(R.string.tip)
                        .setMessage(R.string.permission_location_denied)
                        .setPositiveButton(R.string.ensure, (dialog, which) -> dialog.dismiss())
                        .show();
            }
        }
    }

    @Override
    public void onCommunityClick(CommunityDisplay display) {
        // Signs with the row's city and uuid, then turns the same object the adapter holds into a
        // history entry: name-only, type 2, stamped now and upserted, so onSearchFocusChanged
        // lists it first for its city.
        loadingView.setVisibility(View.VISIBLE);
        presenter.signCommunity(token, display.getCity(), display.getUuid());

        display.setJustShowName(true);
        display.setType(2);
        display.setUpdateTime(System.currentTimeMillis());
        DbProvider.getDatabase().getCommunityDisplayDao().insertOrReplace(display);
    }
}
