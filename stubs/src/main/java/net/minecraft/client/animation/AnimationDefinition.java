// Stands in for Minecraft's AnimationDefinition: a clip's length, looping flag and channels per part.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** {@code boneAnimations} maps each part name to the channels that drive it. */
public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {

    public static final class Builder {
        private final float length;
        private boolean looping;
        private final Map<String, List<AnimationChannel>> animations = new LinkedHashMap<>();

        private Builder(float length) {
            this.length = length;
        }

        /** withLength */
        public static Builder m_232275_(float lengthInSeconds) {
            return new Builder(lengthInSeconds);
        }

        /** looping */
        public Builder m_232274_() {
            this.looping = true;
            return this;
        }

        /** addAnimation: one more channel for the named part. */
        public Builder m_232279_(String part, AnimationChannel channel) {
            this.animations.computeIfAbsent(part, name -> new ArrayList<>()).add(channel);
            return this;
        }

        /** build */
        public AnimationDefinition m_232282_() {
            Map<String, List<AnimationChannel>> copy = new LinkedHashMap<>();
            this.animations.forEach((part, channels) -> copy.put(part, List.copyOf(channels)));
            return new AnimationDefinition(this.length, this.looping, java.util.Collections.unmodifiableMap(copy));
        }
    }
}
