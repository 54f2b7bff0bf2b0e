/*
 * Feeds a RecyclerView with one header row for the device location, one row per city and a
 * trailing footer row. The header text and its click behaviour follow locationState, which the
 * show methods update before refreshing row 0 alone. City rows and a header in the located state
 * report their LocationEvent through OnCityClickListener. A header click after a failure asks the
 * listener to locate again.
 */
package com.miralor.aimi.ui.begin.city;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.event.LocationEvent;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface OnCityClickListener {
        void onCityClick(LocationEvent cityName);
        void requestLocation();
    }

    /**
     * Holds the caller's list itself, as set by the constructor or setCities; row i maps to
     * cities.get(i-1).
     */
    private List<LocationEvent> cities = new ArrayList<>();
    /**
     * Supplies the header text, and becomes the value reported when the located header is clicked.
     */
    private LocationEvent locationEvent;
    // -1 = failed, 0 = locating, 1 = located
    private int locationState = 0;
    private final int TYPE_HEADER = 1;
    private final int TYPE_ITEM = 2;
    private final int TYPE_FOOTER = 3;
    private OnCityClickListener listener;
    private Context context;

    class CityItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.name)
        TextView cityName;

        CityItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class CityHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.location_city)
        TextView locationCity;

        CityHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }

    public CityListAdapter(Context context, List<LocationEvent> cities) {
        this.cities = cities;
        this.context = context;
        locationEvent = new LocationEvent(context.getString(R.string.auto_location_ing));
    }

    @Override
    public int getItemCount() {
        // Adds one header and one footer to the city count, so 3 cities give 5 rows.
        return cities.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 rows, position 0 is the header, position 4 is the footer and positions 1 to 3 are
        // cities.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (getItemCount() == position+1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Replaces only the header content and refreshes only row 0, so city rows are not rebound.
     */
    public void showAutoLocationFailed() {
        locationEvent = new LocationEvent(context.getString(R.string.auto_location_fail));
        locationState = -1;
        notifyItemChanged(0);
    }

    public void showGpsLocationFailed() {
        locationEvent = new LocationEvent(context.getString(R.string.location_fail_gps));
        locationState = -1;
        notifyItemChanged(0);
    }

    /**
     * Stores the coordinates so that a header click can pass a complete location to the listener.
     */
    public void showLocation(String name, double longitude, double latitude) {
        locationEvent = new LocationEvent(name, longitude, latitude);
        locationState = 1;
        notifyItemChanged(0);
    }

    public void setCities(List<LocationEvent> names) {
        this.cities = names;
        notifyDataSetChanged();
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof CityItemHolder) {
            // The listener is read at click time, so one set after binding still receives clicks.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null) {
                        // Subtracts one for the header, so row 1 reports cities.get(0).
                        listener.onCityClick(cities.get(i-1));
                    }
                }
            });
            ((CityItemHolder) holder).cityName.setText(cities.get(i-1).getAddress());
        } else if (holder instanceof CityHeaderHolder) {
            // Header clicks are taken on the location text rather than on the whole row.
            holder.itemView.setOnClickListener(null);
            ((CityHeaderHolder) holder).locationCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A header with an empty address ignores clicks.
                    if (listener!=null && !TextUtils.isEmpty(locationEvent.getAddress())) {
                        switch (locationState) {
                            // While locating, repeated clicks only show a toast and start no new
                            // request.
                            case 0: Toast.makeText(context, R.string.auto_location_ing, Toast.LENGTH_SHORT).show();
                                break;
                            // After a failure, a click shows the locating text and sets state 0
                            // before requesting, so further clicks only toast until a show method
                            // reports a result.
                            case -1: ((CityHeaderHolder) holder).locationCity.setText(R.string.auto_location_ing);
                                locationState = 0;
                                listener.requestLocation();
                                break;
                            // Once located, the header acts like a city pick and reports the
                            // stored location.
                            case 1: listener.onCityClick(locationEvent);
                                break;
                        }
                    }
                }
            });
            ((CityHeaderHolder) holder).locationCity.setText(locationEvent.getAddress());

        } else {
            // The footer row does nothing when clicked.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Unknown types fall through to a city item row.
        if (viewType == TYPE_HEADER) {
            CityHeaderHolder cityHeaderHolder = new CityHeaderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.city_header, viewGroup, false));
            return cityHeaderHolder;
        } else if (viewType == TYPE_FOOTER) {
            FooterHolder footerHolder = new FooterHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.city_footer, viewGroup, false));
            return footerHolder;
        }
        CityItemHolder cityItemHolder = new CityItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.city_item, viewGroup, false));
        return cityItemHolder;
    }
}
