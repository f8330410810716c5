/*
 * Carries one int position, set only by the constructor; the no-argument form leaves it 0.
 */
package app.model;

public class PositionHolder {
    private int position;

    public PositionHolder() {

    }

    public PositionHolder(int position) {
        this.position = position;
    }

    public int getCurrentFragmentPosition() {
        return this.position;
    }
}
