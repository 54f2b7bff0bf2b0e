/*
 * Pairs a city-search view, which is handed a list of city names to show, with a presenter that
 * runs searches by key.
 */
package com.miralor.aimi.ui.begin.city;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;

import java.util.List;

public class CityContract {

    interface View extends ResultCallback<Presenter> {
        void showCities(List<String> cities);
    }

    interface Presenter extends ActionListener {
        void searchCity(String key);
    }

}
