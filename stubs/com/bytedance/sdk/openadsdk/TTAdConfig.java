// Stand-in for the Pangle SDK's TTAdConfig: the settings change nothing here.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder setGDPR(int gdpr) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder coppa(int coppa) {
            return this;
        }

        /**
         * Pangle's build() keeps the set app id and flags; this config holds none.
         */
        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
