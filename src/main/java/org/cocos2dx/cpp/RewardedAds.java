/*
 * Base for rewarded-ad providers. Subclasses implement isLoaded, load and show, then call the
 * protected hooks, which forward each event to an optional Callback. For reward and cancel events,
 * the hooks also start the next load when autoLoad is on.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

public abstract class RewardedAds {

    protected boolean autoLoad;
    protected Callback callback;
    protected Activity activity;

    public RewardedAds(Activity activity) {
        this.activity = activity;
    }

    public abstract boolean isLoaded();
    public abstract void load();
    public abstract void show();

    protected void onRewarded() {
        if (this.callback != null) {
            this.callback.onRewarded();
        }
        // Reloads only after a reward or cancel; the failure and loaded hooks never call load().
        if (this.autoLoad) {
            load();
        }
    }

    protected void onCanceled() {
        if (this.callback != null) {
            this.callback.onCanceled();
        }
        if (this.autoLoad) {
            load();
        }
    }

    protected void onFailed() {
        if (this.callback != null) {
            this.callback.onFailed();
        }
    }

    protected void onLoaded() {
        if (this.callback != null) {
            this.callback.onLoaded();
        }
    }

    /**
     * Calls load() even when autoLoad is being turned off, so each call issues one request.
     */
    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        load();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onRewarded();
        void onFailed();
        void onLoaded();
        void onCanceled();
    }

}
