// Stands for kotlin's FallbackThreadLocalRandom: one java.util.Random per thread, where ThreadLocalRandom is unsafe.
package calbetec;

import java.util.Random;

public final class SeedableRandom extends IntRangeCompanion {
    private final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getRandom() {
        return random.get();
    }
}
