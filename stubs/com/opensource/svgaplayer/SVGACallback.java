// Stand-in for SVGAPlayer's SVGACallback (the animation library isn't served): onFinished when
// the animation has finished, onPause when it is paused, onStep for each frame shown.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onFinished();

    void onPause();

    void onStep(int frame, double percentage);
}
