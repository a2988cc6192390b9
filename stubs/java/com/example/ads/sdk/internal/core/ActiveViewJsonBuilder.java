// Stand-in for the ads SDK's internal builder of the active-view JSON.
package com.example.ads.sdk.internal.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface ActiveViewJsonBuilder {
  JSONObject toJson(ActiveViewState state) throws JSONException;
}
