/*
 * Callback contract with one method per lifecycle step; only onAdError carries data, a numeric
 * code and a message.
 */
package app.listener;

/**
 * What an ad holder reports back about its one ad: the request, the result, the show, a click and
 * the close.
 */
public interface AdEventListener {
    void onAdLoadStart();

    void onAdLoaded();

    void onAdError(int code, String message);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
