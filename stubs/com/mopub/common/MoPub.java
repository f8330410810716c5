// Stand-in for the MoPub SDK's MoPub: there is no ad service to set up, so it reports itself ready
// at once.
package com.mopub.common;

import android.content.Context;

public class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     SdkInitializationListener listener) {
        // Reports ready synchronously; MoPub first initializes asynchronously.
        listener.onInitializationFinished();
    }
}
