// Stand-in for SVGAPlayer's SVGACallback (the animation library isn't served): a() when the
// animation has finished, b() when it is paused, onStep for each frame shown.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void a();

    void b();

    void onStep(int frame, double percentage);
}
