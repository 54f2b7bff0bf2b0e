package com.miralor.aimi;

import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.api.ApiService;

/**
 * Hands out the app's ApiService implementation, the ApiGateway singleton.
 */
public class ServiceHolder {
    public static ApiService getService() {
        return ApiGateway.getInstance();
    }
}
