// Stand-in for the Pangle SDK's TTImage. Placeholder ads carry no images, so none is ever made.
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    boolean isValid();

    String getImageUrl();
}
