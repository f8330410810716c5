/*
 * Callbacks AdSdk forwards for one request: started, loaded with its holder, failed, impression
 * and closed.
 */
package app.lifecycle;

import app.ad.AdHolder;

/**
 * A screen's listener for one ad request. Every callback is optional. onAdClose and onAdClosed are
 * one event: the SDK calls onAdClosed, which calls onAdClose, so a listener may override either.
 */
public abstract class AdListenerBase {

    public void onAdStarted() {
    }

    public void onAdLoaded(AdHolder adHolder) {
    }

    public void onAdClose() {
    }

    /**
     * A subclass that overrides onAdClosed without calling super stops onAdClose from running.
     */
    public void onAdClosed() {
        onAdClose();
    }

    public void onAdFailed() {
    }

    public void onAdFinished() {
    }

    public void onAdImpression() {
    }

    public void onAdDestroyed() {
    }
}
