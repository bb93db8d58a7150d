/*
 * Tracks a 0–1 fade-in/fade-out weight for an animation, measured against the caller's tick
 * counter. Each call, callers pass the same tick to start/startIfStopped or stop, then to update,
 * which ends a fade-out once transitionTicks have passed since stopTick. getWeight gives the blend
 * factor, and getAccumulatedTime gives the playback time since startTick scaled by speed.
 */
package com.example.examplemod.entity;

public class SmoothAnimationState {
    private boolean started;
    private int startTick;
    /**
     * -1 means no stop is pending; any value of 0 or more is the tick at which the fade-out began.
     */
    private int stopTick = -1;
    private int lastUpdateTick;
    private float speed = 1.0F;
    private final int transitionTicks;
    private static final int DEFAULT_TRANSITION_TICKS = 5;

    public SmoothAnimationState() {
        this.transitionTicks = DEFAULT_TRANSITION_TICKS;
    }

    public SmoothAnimationState(float speed) {
        this.speed = speed;
        this.transitionTicks = DEFAULT_TRANSITION_TICKS;
    }

    public SmoothAnimationState(float speed, int transitionTicks) {
        this.speed = speed;
        this.transitionTicks = transitionTicks;
    }

    public void start(int tickCount) {
        if (!this.started) {
            this.started = true;
            this.startTick = tickCount;
            this.stopTick = -1;
            this.lastUpdateTick = tickCount;
        } else if (this.stopTick >= 0) {
            this.stopTick = -1;
        }
    }

    public void startIfStopped(int tickCount) {
        if (!this.started) {
            start(tickCount);
        } else if (this.stopTick >= 0) {
            float currentWeight = getWeight(tickCount);
            // Moves startTick back so the fade-in resumes at the current weight: a weight of 0.25
            // with 12 transition ticks moves startTick 3 ticks back, which gives 3/12 = 0.25
            // again.
            this.startTick = tickCount - (int)(currentWeight * transitionTicks);
            this.stopTick = -1;
        }
        this.lastUpdateTick = tickCount;
    }

    public void stop(int tickCount) {
        if (this.started && this.stopTick < 0) {
            this.stopTick = tickCount;
            this.lastUpdateTick = tickCount;
        }
    }

    public void stopImmediate() {
        // Skips the fade, so getWeight drops to 0 at once.
        this.started = false;
        this.stopTick = -1;
    }

    public boolean isStarted() {
        return this.started;
    }

    public boolean isStopping() {
        return this.started && this.stopTick >= 0;
    }

    public float getWeight(int tickCount) {
        if (!this.started) {
            return 0.0F;
        }

        if (this.stopTick < 0) {
            int elapsed = tickCount - this.startTick;
            if (elapsed < 0) elapsed = 0;
            return Math.min((float)elapsed / this.transitionTicks, 1.0F);
        } else {
            int elapsed = tickCount - this.stopTick;
            if (elapsed < 0) elapsed = 0;
            float fadeOut = Math.min((float)elapsed / this.transitionTicks, 1.0F);
            // The fade-out starts from the weight the fade-in had reached when stop was called.
            float weightAtStop = Math.min((float)Math.max(this.stopTick - this.startTick, 0) / this.transitionTicks, 1.0F);
            // Example with 12 transition ticks: started at 100 and stopped at 106 gives
            // weightAtStop 0.5; at tick 109 the weight is 0.25, and at 112 it reaches 0.
            return Math.max(weightAtStop - fadeOut, 0.0F);
        }
    }

    public float getAccumulatedTime(int tickCount) {
        if (!this.started) {
            return 0.0F;
        }
        int baseTicks = tickCount - this.startTick;
        if (baseTicks < 0) baseTicks = 0;
        // Keeps counting from startTick during a fade-out, so playback time keeps advancing while
        // the animation fades.
        return baseTicks * this.speed;
    }

    public int getElapsedTicks(int tickCount) {
        if (!this.started) {
            return 0;
        }
        int elapsed = tickCount - this.startTick;
        return Math.max(elapsed, 0);
    }

    public void update(int tickCount) {
        if (!this.started) {
            return;
        }

        if (this.stopTick >= 0) {
            int elapsed = tickCount - this.stopTick;
            // The weight is already 0 by transitionTicks after stopTick, so clearing started here
            // causes no visible jump.
            if (elapsed >= this.transitionTicks) {
                this.started = false;
                this.stopTick = -1;
            }
        }
    }
}
