/*
 * Base of each ad network provider; initSdk readies that network's SDK with a context.
 */
package app.core.sdk.ads.base;

import android.content.Context;

/**
 * One ad network: sets up its SDK and makes its holders.
 */
public abstract class AdProviderBase {

    public abstract void initSdk(Context context);
}
