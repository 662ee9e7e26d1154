/*
 * Names a static H5 page address instead of an API action, with no added parameters.
 */
package com.dorvolin.sdk.api;

import android.content.Context;

public class H5PageRequest extends ApiRequest {
    public H5PageRequest(Context context) {
        super(context);
    }

    @Override
    public String getRequestUrl() {
        return "https://static.platform.example/sdkh5/vuece/index.html";
    }
}
