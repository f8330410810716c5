// Stand-in for SVGAPlayer's SVGAVideoEntity (the animation library isn't served): the frame rate
// and frame count that SVGAParser read from an animation asset.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
