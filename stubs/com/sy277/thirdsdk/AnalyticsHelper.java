// Stand-in for the app's analytics SDK registration: analytics is an outside service, so nothing is sent.
package com.sy277.thirdsdk;

import android.content.Context;

public class AnalyticsHelper {
    public static void defaultRegisterAnalytics(Context context) {
    }
}
